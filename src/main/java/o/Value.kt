package o

/** kotlin.Function, the supertype of every function type, under another obfuscated name. */
typealias Value<R> = kotlin.Function<R>
