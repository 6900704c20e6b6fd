package o

import android.content.Context
import okhttp3.OkHttpClient

/**
 * The audio renderer listener (also named AudioRendererListener) that the networking module builds
 * once through the holder in its companion and hands to the fragment component's MediaClient.
 */
class `MediaCodecAudioRenderer$1`(
    delegate: Delegate,
    client: OkHttpClient,
    context: Context,
    source: SessionSetup,
    menu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`,
    factory: AsynchronousMediaCodecAdapter.Factory
) {

    /** The listener's settings, handed in by the module's delegate. */
    interface Delegate

    companion object holder : SingletonHolder<`MediaCodecAudioRenderer$1`>()
}
