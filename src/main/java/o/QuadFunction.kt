package o

/** kotlin.jvm.functions.Function4 under another name (an alias of onRecoverableFilesDetected). */
typealias QuadFunction<P1, P2, P3, P4, R> = onRecoverableFilesDetected<P1, P2, P3, P4, R>
