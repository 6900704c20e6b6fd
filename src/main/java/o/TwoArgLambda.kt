package o

/** kotlin.jvm.functions.Function2 under another name; a fun interface, as files build it from a lambda. */
fun interface TwoArgLambda<P1, P2, R> : onRecordingToFileDescriptorStopped<P1, P2, R>
