package o

import android.content.Context
import licensing.LicenseServer

/**
 * Asks the store's licence server whether this install is licensed. The answer comes on the
 * server's thread: onSuccess when licensed, else onError with the server's reason.
 */
class LicenseChecker(private val context: Context) {

    interface Callback {
        fun onSuccess()

        fun onError(reason: Int, diagnosticMessage: String)
    }

    fun checkAccess(callback: Callback) {
        LicenseServer.check(context.packageName) { code, message ->
            if (code == LicenseServer.LICENSED) callback.onSuccess() else callback.onError(code, message)
        }
    }
}
