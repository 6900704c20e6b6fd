package o

/** kotlin.jvm.functions.Function3 under another name (an alias of recoverTempDocFiles). */
typealias TernaryFunction<P1, P2, P3, R> = recoverTempDocFiles<P1, P2, P3, R>
