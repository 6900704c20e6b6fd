package o

import android.content.Context

/**
 * The purchases client provider: billing is not rebuilt, so its purchases client is a plain one
 * that knows no purchase (the user stays unpaid); it is made once, from the store settings that the
 * module's delegate provides.
 */
internal class DefaultMediaCodecAdapterFactoryImpl(
    private val provider: DefaultMediaCodecAdapterFactory.Provider,
    private val context: Context,
    private val serverCheck: DataSourceManager,
    private val drmSession: SessionSetup,
    private val adapterFactory: AsynchronousMediaCodecAdapter.Factory
) : DefaultMediaCodecAdapterFactory {

    private val client: MediaCodecAdapter.OnFrameRenderedListener by lazy {
        provider.provide()
        object : MediaCodecAdapter.OnFrameRenderedListener {}
    }

    override fun onFrameRenderedListener(): MediaCodecAdapter.OnFrameRenderedListener = client
}
