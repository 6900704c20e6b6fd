package ui

/** kotlin.jvm.functions.Function3 under another name (an alias of o.recoverTempDocFiles). */
typealias TernaryFunction<P1, P2, P3, R> = o.recoverTempDocFiles<P1, P2, P3, R>
