package o

import android.content.Context
import okhttp3.OkHttpClient

class LoaderErrorThrower {

    // Each dependency is built once through the singleton holder of its own class.
    object Dummy {

       /**
        * This builds a new OkHttpClient on every call and goes through no holder.
        */
       @Provided
       fun createClient(): OkHttpClient {
            return OkHttpClient()
        }

       /**
        * Almost every later provider takes this factory, so it must be resolvable before the
        * lambda, source, session and manager can be built.
        */
       @Provided
       fun createFactory(context: Context, client: OkHttpClient): AsynchronousMediaCodecAdapter.Factory {
            val delegate: AsynchronousMediaCodecAdapter.Factory.Delegate = FactoryDelegate()
            // The delegate is built before getInstance, so a new one is made on every call even
            // when the holder does not run the lambda.
            return AsynchronousMediaCodecAdapter.Factory.holder.getInstance { AsynchronousMediaCodecAdapter.Factory(delegate, context, client) }
        }

       @Provided
       fun createLambda(context: Context, factory: AsynchronousMediaCodecAdapter.Factory): `FrameworkMediaDrm$$ExternalSyntheticLambda2` {
            val delegate: `FrameworkMediaDrm$$ExternalSyntheticLambda2`.Delegate = MediaDrmDelegate()
            return `FrameworkMediaDrm$$ExternalSyntheticLambda2`.holder.getInstance { `FrameworkMediaDrm$$ExternalSyntheticLambda2`(context, delegate, factory) }
        }

       @Provided
       fun createSource(context: Context, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, factory: AsynchronousMediaCodecAdapter.Factory): SourceStore {
            // SourceStore comes from its own create function rather than from a holder.
            return SourceStore.
                create(context,lambda,factory)
        }

       @Provided
       fun createProcessor(context: Context, source: SourceStore): OutputProcessor {
            val delegate: OutputProcessor.Delegate = ProcessorDelegate()
            return OutputProcessor.holder.getInstance { OutputProcessor(context, source, delegate) }
        }

       @Provided
       fun createListener(context: Context, buffer: OutputProcessor, source: SourceStore, factory: AsynchronousMediaCodecAdapter.Factory, client: OkHttpClient, estimator: BandwidthEstimator): DrmSessionEventListener {
            // The estimator reaches the listener only through its delegate, because the
            // constructor takes no estimator.
            val delegate: DrmSessionEventListener.Delegate = ListenerDelegate(estimator)
            return DrmSessionEventListener.holder.getInstance {
                // The constructor argument order differs from this method's parameter order:
                // client comes first and buffer last. Match the constructor, not this signature.
                DrmSessionEventListener(client, context, factory, delegate, source, buffer)
                }
        }

       @Provided
       fun createSession(context: Context, listener: DrmSessionEventListener, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): DrmSession {
            return DrmSession.holder.getInstance { DrmSession(context,factory,listener,lambda) }
        }

       /**
        * The parameter named estimator is the DataSourceManager, and it is passed last into
        * AdjustedData.
        */
       @Provided
       fun createAdjustedData(context: Context, session: DrmSession, listener: DrmSessionEventListener, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, estimator: DataSourceManager): AdjustedData {
            return AdjustedData.holder.getInstance { AdjustedData(context,session,listener,factory,lambda,estimator) }
        }

       @Provided
       fun createBytes(context: Context, source: SourceStore, session: DrmSession, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): BytesProvider {
            val delegate: BytesProvider.Delegate = BytesDelegate()
            return BytesProvider.holder.getInstance { BytesProvider(delegate,context,source,session,factory,lambda) }
        }

       @Provided
       fun createDataSourceManager(context: Context, source: SourceStore, factory: AsynchronousMediaCodecAdapter.Factory, session: DrmSession, buffer: OutputProcessor, client: OkHttpClient): DataSourceManager {
            val delegate: DataSourceManager.Delegate = DataSourceManagerDelegate()
            return DataSourceManager.holder.getInstance { DataSourceManager(factory,context,delegate,source,session,buffer,client) }
        }

       @Provided
       fun createCoordinator(context: Context, manager: DataSourceManager, factory: AsynchronousMediaCodecAdapter.Factory): Coordinator {
            val strategy: Strategy = DefaultStrategy
            val coordinator = Coordinator.holder.getInstance { Coordinator(context, strategy, manager, factory) }
            // setOptions runs on every call after getInstance, so Options.defaults() is applied
            // again even when the holder hands back an instance that already existed.
            coordinator.setOptions(Options.defaults())
            return coordinator
        }

       @Provided
       fun createAdapterFactory(context: Context, manager: DataSourceManager, source: SourceStore, factory: AsynchronousMediaCodecAdapter.Factory): DefaultMediaCodecAdapterFactory {
            val delegate: DefaultMediaCodecAdapterFactory.Delegate = AdapterFactoryDelegate()
            return DefaultMediaCodecAdapterFactory.holder.getInstance { DefaultMediaCodecAdapterFactory(delegate, context, manager, source, factory) }
        }

       @Provided
       fun createSessionManager(context: Context, session: DrmSession, listener: DrmSessionEventListener, adapterFactory: DefaultMediaCodecAdapterFactory, manager: DataSourceManager, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): `DefaultDrmSessionManager$1` {
            return `DefaultDrmSessionManager$1`.holder.getInstance { `DefaultDrmSessionManager$1`(adapterFactory, context, session, listener, manager, factory, lambda) }
        }

       @Provided
       fun createRenderer(context: Context, client: OkHttpClient, source: SourceStore, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): `MediaCodecAudioRenderer$1` {
            val delegate: `MediaCodecAudioRenderer$1`.Delegate = RendererDelegate()
            return `MediaCodecAudioRenderer$1`.holder.getInstance { `MediaCodecAudioRenderer$1`(delegate, client, context, source, lambda, factory) }
        }

    }
}
