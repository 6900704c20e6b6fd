package o

/** The debug-event logger's factory (AsynchronousMediaCodecAdapter.Factory) under the name SessionSetupAction uses. */
typealias AdapterFactory = AsynchronousMediaCodecAdapter.Factory
