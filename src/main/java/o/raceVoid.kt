package o

/** kotlin.Function, the supertype of every function type, under an obfuscated name. */
typealias raceVoid<R> = kotlin.Function<R>
