package o

import android.content.Context

/**
 * Adds the premium status manager's entry to the developer section of the debug menu: clearing the
 * premium override, so the status follows the purchases again.
 */
internal fun applyCallback(menu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, context: Context, manager: PremiumStatusManager) {
    menu.value(
        `FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(
            DebugMenuItem.ForegroundServiceStartNotAllowedException(
                "Clear premium override",
                "\uD83D\uDC8E",
                action = {
                    manager.setPremium(null)
                    DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
                },
            )
        )
    )
}
