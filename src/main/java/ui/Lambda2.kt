package ui

/** kotlin.jvm.functions.Function2 under another name; a fun interface, as files build it from a lambda. */
fun interface Lambda2<P1, P2, R> : o.onRecordingToFileDescriptorStopped<P1, P2, R>
