/*
 * run asks for the code through askCode and stops with NONE on a blank or cancelled answer.
 * Otherwise it posts the code as a JSON body, and whether requestError returns null picks both the
 * toast and the returned action.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * The menu's public "Redeem Gift Code" button: asks for the code in a dialog, redeems it at the
 * oracle (v2/users/gift_code/redeem, OracleService.Users.redeemGiftCode) and reports the result
 * with a toast; a redeemed code closes the menu.
 */
class RedeemGiftCodeAction(
    listener: Oracle,
    context: Context,
    completion: checkDeviceLocationSettings<*>?
) : OracleMenuAction(listener, context) {

    private suspend fun askCode(): String? = withContext(Dispatchers.Main) {
        // Each dialog callback resumes the continuation once. The cancel listener first checks
        // isActive, so it never resumes a continuation that is no longer waiting.
        suspendCancellableCoroutine { continuation ->
            val input = EditText(context)
            AlertDialog.Builder(context).setTitle("Redeem Gift Code").setView(input)
                .setPositiveButton("Redeem") { _, _ -> continuation.resume(input.text.toString().trim()) }
                .setNegativeButton("Cancel") { _, _ -> continuation.resume(null) }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
        }
    }

    override suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi {
        val code = askCode()
        // The text was trimmed in askCode, so a code of only spaces arrives here empty and is
        // never sent.
        if (code.isNullOrEmpty()) return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
        val error = requestError {
            listener.exchange("POST", "v2/users/gift_code/redeem", JSONObject().put("code", code).toString()).first
        }
        // A null error counts as redeemed. Any other value is shown in the toast after "Error: ".
        if (error == null) {
            Toast.makeText(context, "Gift code redeemed", Toast.LENGTH_SHORT).show()
            return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_SECRET_MENU
        }
        Toast.makeText(context, "Error: $error", Toast.LENGTH_SHORT).show()
        return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
