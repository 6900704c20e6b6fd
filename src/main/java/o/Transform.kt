package o

/** kotlin.jvm.functions.Function1 under another obfuscated name. */
typealias Transform<P1, R> = Function1<P1, R>
