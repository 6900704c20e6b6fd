/*
 * Builds the concrete SessionSetup when invoked. It creates the ID store, gateway and outlet, and
 * wires them into a SessionSetupImpl. It also hands the store, the gateway, the adapter factory
 * and the enabled flag to a TrackInitializer. When a registry is given, it registers two debug
 * menu entries bound to the new manager, then starts the initializer and returns the manager.
 */
package o

import android.content.Context

internal class SessionSetupAction(
    private val appContext: Context,
    private val source: SessionSetup.Source,
    private val adapterFactory: AdapterFactory,
    private val idScopeRegistry: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?
): () -> SessionSetup {

    override fun invoke(): SessionSetup {
        // source.ids() is called once for the store and again for the gateway, so each receives
        // its own call's result.
        val offloadSessionHandler = IdSessionStore.instance(appContext, source.ids())
        val sessionGateway = SessionGateway.instance(appContext, source.ids(), source::isEnabled)
        val sessionOut = IdSessionOutlet.instance()
        val trackInitializer = TrackInitializer.init(offloadSessionHandler, sessionGateway, adapterFactory, source::isEnabled)
        val sessionManager = SessionSetupImpl(offloadSessionHandler, sessionGateway, sessionOut)

        // Debug entries, only registered when a registry is supplied
        idScopeRegistry?.value(
            `FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER,
            listOf(DebugMenuItem.ForegroundServiceStartNotAllowedException(
                "Delete user IDs",
                "\ud83d\udc7d",
                action = deleteUserIdsAction(sessionManager, appContext)
            ))
        )
        idScopeRegistry?.value(
            `FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.PUBLIC,
            listOf(DebugMenuItem.ForegroundServiceStartNotAllowedException(
                "IDs",
                "\ud83c\udd94",
                action = idsAction(sessionManager, appContext)
            ))
        )

        // Started only after every component exists and the debug entries are registered.
        trackInitializer.start()

        return sessionManager
    }

}
