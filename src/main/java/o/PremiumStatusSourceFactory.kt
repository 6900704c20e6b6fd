/*
 * Builds a PremiumStatusSource on each call by creating a new PremiumStatusManager. The manager
 * receives the injected services, a purchases client from the client provider, an Android event
 * handler, the default config and the billing system's dependencies for the context. When a
 * callback is supplied, applyCallback runs on the manager before it is returned.
 */
package o

import android.content.Context

class PremiumStatusSourceFactory(
    private val clientProvider: DefaultMediaCodecAdapterFactory,
    private val context: Context,
    private val oracleService: DrmSession,
    private val listener: DrmSessionEventListener,
    private val policy: DataSourceManager,
    private val adapterFactory: AsynchronousMediaCodecAdapter.Factory,
    private val callback: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?
) : Function0<PremiumStatusSource> {

    override operator fun invoke(): PremiumStatusSource {
        val purchasesClient = clientProvider.onFrameRenderedListener()
        val eventHandler = AndroidEventHandler(context)

        val provider = DefaultPremiumConfig
        val bilingSystemDepsDeps = BillingSystem.dependencies(context)

        val manager = PremiumStatusManager(context, oracleService, listener, purchasesClient, policy, eventHandler, provider, bilingSystemDepsDeps, adapterFactory)

        if (callback != null) {
            applyCallback(callback, context, manager)
        }
        return manager
    }

}
