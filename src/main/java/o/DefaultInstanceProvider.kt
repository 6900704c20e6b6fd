/*
 * Lambda that yields DefaultInstance each time it is invoked.
 */
package o

internal val defaultInstanceProvider: () -> DefaultInstance = { DefaultInstance }
