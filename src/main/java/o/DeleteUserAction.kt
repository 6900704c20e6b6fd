package o

import android.content.Context
import android.widget.Toast

/**
 * The debug menu's "Delete user" button: deletes the oracle users (the oracle's secret users
 * endpoint) and reports the result with a toast; after a deletion the app closes.
 */
class DeleteUserAction(
    listener: Oracle,
    context: Context,
    completion: checkDeviceLocationSettings<*>?
) : OracleMenuAction(listener, context) {

    override suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi {
        val error = requestError { listener.send("DELETE", "v2/secret/users") }
        if (error == null) {
            Toast.makeText(context, "User deleted! Restart your app please.", Toast.LENGTH_SHORT).show()
            return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_APP
        }
        Toast.makeText(context, "Error: $error", Toast.LENGTH_SHORT).show()
        return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
