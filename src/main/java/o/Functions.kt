package o

/** kotlin.jvm.functions.Function1 under the name the channel sink and function references give it. */
typealias Functions<P, R> = (P) -> R
