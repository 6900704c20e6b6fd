package o

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The debug menu's "Delete user" button: deletes the oracle users (the oracle's secret users
 * endpoint) and reports the result with a toast; after a deletion the app closes.
 */
class DeleteUserAction(
    private val listener: Oracle,
    private val context: Context,
    completion: checkDeviceLocationSettings<*>?
) : (checkDeviceLocationSettings<getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi>) -> Any? {

    override fun invoke(completion: checkDeviceLocationSettings<getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi {
        val error = requestError { listener.send("DELETE", "v2/secret/users") }
        if (error == null) {
            Toast.makeText(context, "User deleted! Restart your app please.", Toast.LENGTH_SHORT).show()
            return getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_APP
        }
        Toast.makeText(context, "Error: $error", Toast.LENGTH_SHORT).show()
        return getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
