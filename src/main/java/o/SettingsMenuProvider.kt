/*
 * Supplies a DrmSession on each invoke by building a DrmSessionImpl over the store returned from
 * OracleStore.update. When the optional lambda is present, the same call also hands it debug menu
 * entries: user deletion, an oracle settings screen bound to the new session, settings refresh,
 * gift code redemption, and an experiments group backed by a repository over that session. Only
 * the gift code entry is registered under PUBLIC, and all the others go under DEVELOPER.
 */
package o

import android.content.Context

class SettingsMenuProvider(private val context: Context, private val factory: AsynchronousMediaCodecAdapter.Factory, private val listener: DrmSessionEventListener, private val lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?) : Function0<DrmSession> {
    fun createSession(): DrmSession {
        val session = OracleStore.update(OracleStoreCreator(context, factory))
        val oracleService: DrmSession = DrmSessionImpl(context, listener, session, factory, lambda)
        if (lambda != null) {
            lambda.value(`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(DebugMenuItem.ForegroundServiceStartNotAllowedException("Delete user", "\uD83E\uDDFD", action = DeleteUserAction(listener, context, null))))
            // Binds the settings screen to this call's oracleService, so the screen works on the
            // same session that the method returns.
            lambda.value(`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(DebugMenuItem.value("Oracle Settings", "⚙️", content = getPopEnterAnim(1358708824, true).apply { ForegroundServiceStartNotAllowedException(OracleSettingsContent(oracleService)) })))
            lambda.value(`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(DebugMenuItem.ForegroundServiceStartNotAllowedException("Refresh Oracle settings", "\uD83E\uDD84", action = RefreshOracleSettingsAction(listener, context, null))))
            lambda.value(`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.PUBLIC, listOf(DebugMenuItem.ForegroundServiceStartNotAllowedException("Redeem Gift Code", "\uD83C\uDF81", action = RedeemGiftCodeAction(listener, context, null))))
        }
        if (lambda != null) {
            // The repository is built only when lambda is present, because its one use here is the
            // experiments menu group.
            val experiments: ExperimentsRepository = DefaultExperimentsRepository(oracleService, listener)
            lambda.value(`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(DebugMenuItem.Group("Experiments", "\uD83E\uDDEA", items = listOf(DebugMenuItem.value("Set experiments", "\uD83D\uDD2C", content = getPopEnterAnim(-1549580015, true).apply { ForegroundServiceStartNotAllowedException(SetExperimentsContent(experiments)) }), DebugMenuItem.ForegroundServiceStartNotAllowedException("Exclude from experiments segmentation", "\uD83E\uDDEA", action = ExcludeFromSegmentationAction(listener, context, null)), DebugMenuItem.ForegroundServiceStartNotAllowedException("Reset experiments segmentation", "\uD83E\uDDEA", action = ResetSegmentationAction(listener, context, null))))))
        }
        // The session is returned whether or not any menu entries were registered.
        return oracleService
    }

    /**
     * Each invoke builds a new DrmSessionImpl; only the store comes from the OracleStore holder.
     */
    override fun invoke(): DrmSession {
        return createSession()
    }
}
