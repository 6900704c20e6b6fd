package o

/**
 * The debug-event logger's upload setting that the module's delegate hands in
 * (AsynchronousMediaCodecAdapter.Factory.ServiceStartNotAllowedException.TargetApi) and FactoryBuilder
 * passes on to the uploader; no file reads its members.
 */
interface flushInternal
