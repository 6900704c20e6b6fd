/*
 * Gives javax.inject.Qualifier a second name for marking injection qualifier annotations.
 */
package o

typealias V8ValueBuiltInPromise = javax.inject.Qualifier
