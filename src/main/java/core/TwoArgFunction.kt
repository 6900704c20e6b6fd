package core

/** kotlin.jvm.functions.Function2 under another name (an alias of o.onRecordingToFileDescriptorStopped). */
typealias TwoArgFunction<P1, P2, R> = o.onRecordingToFileDescriptorStopped<P1, P2, R>
