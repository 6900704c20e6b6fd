package o

import android.content.Context

/**
 * The networking module's bytes provider, built once through the holder in its companion from the
 * module's delegate, the ID session, the oracle client, the debug-event logger and the debug menu.
 */
class BytesProvider(
    private val delegate: Delegate,
    private val context: Context,
    private val source: SessionSetup,
    private val session: DrmSession,
    private val factory: AsynchronousMediaCodecAdapter.Factory,
    private val menu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`
) {
    /** The provider's settings, handed in by the module's delegate. */
    interface Delegate

    companion object holder : SingletonHolder<BytesProvider>()
}
