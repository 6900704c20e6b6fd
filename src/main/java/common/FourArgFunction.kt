package common

/** kotlin.jvm.functions.Function4 under another name (an alias of o.onRecoverableFilesDetected). */
typealias FourArgFunction<P1, P2, P3, P4, R> = o.onRecoverableFilesDetected<P1, P2, P3, P4, R>
