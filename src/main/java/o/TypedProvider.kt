/*
 * Extends Provider without adding members; the factories here implement it with T = Any.
 */
package o

interface TypedProvider<T> : Provider<T>
