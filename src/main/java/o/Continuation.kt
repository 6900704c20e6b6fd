package o

/** kotlin.coroutines.Continuation under its own name in this package. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
