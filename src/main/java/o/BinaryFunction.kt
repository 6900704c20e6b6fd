package o

/** kotlin.jvm.functions.Function2 under another name; a class of its own because Java files name it too. */
interface BinaryFunction<P1, P2, R> : onRecordingToFileDescriptorStopped<P1, P2, R>
