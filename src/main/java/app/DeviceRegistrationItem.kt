/*
 * Connects the registration row's two clicks to background work: the id click stores the IMEI, and
 * the register click sends the token through the registrar and shows the outcome.
 */
package app

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Registering reports the outcome in a toast and then closes the secret menu.
@Composable
fun DeviceRegistrationItem(
    onAction: (BrimeDexContract.Event.Action) -> Unit,
    fcmToken: DeviceRegistrar, imei: String
) {
    // Uses the application context because the launched work can outlive this composable.
    val appContext = LocalContext.current.applicationContext
    val onIdClick: () -> Unit = {
        GlobalScope.launch {
            RegistrationStore.save(appContext, imei)
        }
    }
    // The close action runs right after the coroutine starts, without waiting for register to
    // return.
    val onRegisterClick: (String) -> Unit = { token ->
        GlobalScope.launch {
            val message = when (val result = fcmToken.register(token)) {
                is Outcome.Success -> "Device registered successfully"
                is Outcome.Failure -> result.error
            }
            // GlobalScope.launch runs on Dispatchers.Default, so the toast switches to the main
            // thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
        onAction(BrimeDexContract.Event.Action.CLOSE_SECRET_MENU)
    }
    DeviceRegistrationContent(
        onIdClick = onIdClick, onRegisterClick = onRegisterClick
    )
}
