/*
 * Builds a chain of shared objects, and each provider takes the results of earlier providers as
 * its parameters. The OkHttpClient and the AsynchronousMediaCodecAdapter.Factory come first.
 * SessionSetup and InstallManager lead to the DrmSessionEventListener, and that listener leads to
 * DrmSession. The DataSourceManager feeds the coordinator, the adapter factory and the data
 * service. Most providers hand a freshly made factory object or builder lambda to a static update
 * or to a holder's getInstance instead of returning a constructor call directly. Callers must
 * resolve the providers in dependency order; for example, provideCallback must run before
 * createSessionService can get its DataSourceManager.
 */
package o

import android.content.Context
import okhttp3.OkHttpClient

/**
 * The outer class holds no state of its own; every provider lives in the nested Dummy object.
 */
class LoaderErrorThrower {

    // Each dependency is built once through the singleton holder of its own class.
    object Dummy {

       /**
        * Every call builds a new client with OkHttp defaults and does not go through a holder,
        * unlike the other providers here.
        */
       @Provided
       fun createClient(): OkHttpClient {
            return OkHttpClient()
        }

       @Provided
       fun createFactory(context: Context, client: OkHttpClient): AsynchronousMediaCodecAdapter.Factory {
            val delegate: AsynchronousMediaCodecAdapter.Factory.ServiceStartNotAllowedException = FactoryDelegate()
            // The delegate is built before update, so a new one is made on every call even
            // when the holder does not run the builder.
            return AsynchronousMediaCodecAdapter.Factory.update(FactoryBuilder(delegate, context, client))
        }

       @Provided
       fun provideFrameworkMediaDrm(context: Context, factory: AsynchronousMediaCodecAdapter.Factory): `FrameworkMediaDrm$$ExternalSyntheticLambda2` {
            val delegate: `FrameworkMediaDrm$$ExternalSyntheticLambda2`.Delegate = MediaDrmDelegate()
            // Here update receives a lambda, so the constructor runs only if update invokes it,
            // while the delegate above is still created on every call.
            return `FrameworkMediaDrm$$ExternalSyntheticLambda2`.update { `FrameworkMediaDrm$$ExternalSyntheticLambda2`(context, delegate, factory) }
        }

       @Provided
       fun createSource(context: Context, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, factory: AsynchronousMediaCodecAdapter.Factory): SessionSetup {
            // SessionSetup comes from its own instance function rather than from a holder here.
            return SessionSetup.
                instance(context,lambda,factory)
        }

       @Provided
       fun createInstallManager(context: Context, source: SessionSetup): InstallManager {
            val delegate: InstallManager.Supplier = ProcessorDelegate()
            // The supplier delegate is passed last, after the context and the SessionSetup.
            return InstallManager.update(SourceFactory(context, source, delegate))
        }

       @Provided
       fun provideDrmSessionEventListener(context: Context, installManager: InstallManager, source: SessionSetup, factory: AsynchronousMediaCodecAdapter.Factory, client: OkHttpClient, userStatusPreferences: UserStatusPreferences): DrmSessionEventListener {
            // The user-status preferences reach the listener only through its delegate, because
            // the constructor takes no preferences.
            val delegate: DrmSessionEventListener.Config = ListenerDelegate(userStatusPreferences)
            return DrmSessionEventListener.update(
                // The constructor argument order differs from this method's parameter order:
                // client comes first and installManager last. Match the constructor, not this
                // signature.
                OracleServiceFactory(client, context, factory, delegate, source, installManager)
                )
        }

       @Provided
       fun provideDrmSession(context: Context, listener: DrmSessionEventListener, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): DrmSession {
            // No delegate is made here, and the constructor takes the factory before the listener,
            // unlike this method's parameter order.
            return DrmSession.update(SettingsMenuProvider(context,factory,listener,lambda))
        }

       /**
        * The parameter named estimator is the DataSourceManager, and it is passed last into
        * the data service.
        */
       @Provided
       fun createSessionService(context: Context, session: DrmSession, listener: DrmSessionEventListener, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, estimator: DataSourceManager): DataService {
            return DataService.update(ResponseDataProvider(context,session,listener,factory,lambda,estimator))
        }

       @Provided
       fun provideService(context: Context, source: SessionSetup, session: DrmSession, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): BytesProvider {
            val delegate: BytesProvider.Delegate = BytesDelegate()
            // This goes through the class's holder directly instead of a static update, and the
            // delegate is again built before the lambda, so a new one is made on every call.
            return BytesProvider.holder.getInstance { BytesProvider(delegate,context,source,session,factory,lambda) }
        }

       @Provided
       fun provideCallback(context: Context, source: SessionSetup, factory: AsynchronousMediaCodecAdapter.Factory, session: DrmSession, installManager: InstallManager, client: OkHttpClient): DataSourceManager {
            val delegate: DataSourceManager.Delegate = DataSourceManagerDelegate()
            // PicoSetupFactory takes the factory first and the delegate third; its order matches
            // neither this signature nor the other factories.
            return DataSourceManager.update(PicoSetupFactory(factory,context,delegate,source,session,installManager,client))
        }

       @Provided
       fun createCoordinator(context: Context, manager: DataSourceManager, factory: AsynchronousMediaCodecAdapter.Factory): Coordinator {
            val strategy: Strategy = DefaultStrategy
            // DefaultStrategy is passed without a delegate object, unlike most providers here.
            val coordinator = Coordinator.holder.getInstance { Coordinator(context, strategy, manager, factory) }
            // setOptions runs after getInstance returns, so the defaults are applied again on
            // every call, even when the holder hands back an instance built earlier.
            coordinator.setOptions(Options.defaults())
            return coordinator
        }

       @Provided
       fun createAdapterFactory(context: Context, manager: DataSourceManager, source: SessionSetup, factory: AsynchronousMediaCodecAdapter.Factory): DefaultMediaCodecAdapterFactory {
            val delegate: DefaultMediaCodecAdapterFactory.Provider = AdapterFactoryDelegate()
            // create builds the factory before update sees it, so one is made on every call
            // whether or not update keeps it.
            return DefaultMediaCodecAdapterFactory.update(DefaultMediaCodecAdapterFactory.create(delegate, context, manager, source, factory))
        }

       @Provided
       fun createPremiumStatusSource(context: Context, session: DrmSession, listener: DrmSessionEventListener, adapterFactory: DefaultMediaCodecAdapterFactory, manager: DataSourceManager, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): PremiumStatusSource {
            // The adapter factory comes first in the constructor, although this method lists it
            // fourth.
            return PremiumStatusSource.update(PremiumStatusSourceFactory(adapterFactory, context, session, listener, manager, factory, lambda))
        }

       @Provided
       fun provideAudioRendererListener(context: Context, client: OkHttpClient, source: SessionSetup, factory: AsynchronousMediaCodecAdapter.Factory, lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`): `MediaCodecAudioRenderer$1` {
            val delegate: `MediaCodecAudioRenderer$1`.Delegate = RendererDelegate()
            // The delegate goes first and the AsynchronousMediaCodecAdapter.Factory last, so
            // client and context are swapped relative to this signature.
            return `MediaCodecAudioRenderer$1`.update { `MediaCodecAudioRenderer$1`(delegate, client, context, source, lambda, factory) }
        }

    }
}
