/*
 * Declares a component that supplies a frame-rendered listener for media codec adapters, with a
 * companion factory that captures five dependencies, including a Provider of IntArrayQueue.Info,
 * and uses them to build DefaultMediaCodecAdapterFactoryImpl.
 */
package o

import android.content.Context

interface DefaultMediaCodecAdapterFactory {
    fun onFrameRenderedListener(): MediaCodecAdapter.OnFrameRenderedListener

    fun interface Provider {
        fun provide(): IntArrayQueue.Info
    }


    /**
     * The companion object is itself the ComponentKey for this type, so the interface name alone
     * can be passed wherever that key is expected.
     */
    companion object : ComponentKey<DefaultMediaCodecAdapterFactory>() {

        // Builds the default implementation only when the returned function is invoked.
        fun create(
            provider: Provider,
            context: Context,
            serverCheck: DataSourceManager,
            drmSession: SessionSetup,
            adapterFactory: AsynchronousMediaCodecAdapter.Factory
        ): () -> DefaultMediaCodecAdapterFactory = {
            DefaultMediaCodecAdapterFactoryImpl(
                provider,
                context,
                serverCheck,
                drmSession,
                adapterFactory
            )
        }
    }
}
