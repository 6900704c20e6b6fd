/*
 * Separate lambda that also yields DefaultInstance on each invocation.
 */
package o

internal val sharedInstanceProvider: () -> DefaultInstance = { DefaultInstance }
