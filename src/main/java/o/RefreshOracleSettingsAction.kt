package o

import android.content.Context
import android.widget.Toast

/**
 * The debug menu's "Refresh Oracle settings" button: asks the oracle for the setup again and
 * reports the result with a toast; only a success closes the menu.
 */
class RefreshOracleSettingsAction(
    listener: Oracle,
    context: Context,
    completion: checkDeviceLocationSettings<*>?
) : OracleMenuAction(listener, context) {

    override suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi {
        val refreshed = requestError { listener.send("GET", "v2/users/setup") } == null
        if (!refreshed) {
            Toast.makeText(context, "Oracle refresh failed", Toast.LENGTH_SHORT).show()
            return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
        }
        Toast.makeText(context, "Oracle settings refreshed", Toast.LENGTH_SHORT).show()
        return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_SECRET_MENU
    }
}
