package o

/** kotlin.jvm.functions.Function2 under another name (an alias of onRecordingToFileDescriptorStopped). */
typealias Action2<P1, P2, R> = onRecordingToFileDescriptorStopped<P1, P2, R>
