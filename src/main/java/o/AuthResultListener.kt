/*
 * Reacts to an authentication outcome by clearing the screen's loading flag and posting a message
 * dialog whose title and text come from string resources. onResult posts a plain dialog for any
 * provider other than -2. For -2 it posts a dialog that also carries an ActivityPrefixAction built
 * from the same screen and activity. Both methods advance two counters shared by all instances
 * through the companion object, and branch on their parity.
 */
package o

import android.app.Activity
import com.google.firebase.auth.FirebaseUser

class AuthResultListener internal constructor(
    private val screen: AuthScreen,
    private val activity: Activity
) : AuthManager.Listener {

    /**
     * The loading flag is cleared first, so the screen stops showing progress on either branch.
     */
    override fun onResult(user: FirebaseUser, provider: Int, providerName: String) {
        state = (seed + 101) % 128
        seed = (state + 107) % 128
        screen.isLoading().setValue(false)
        if (provider != -2) {
            val dialog = screen.dialog()
            val titleStep = state + 11
            seed = titleStep % 128
            val title: String
            // On a fresh process state becomes (1+101)%128=102 and seed becomes 81, so titleStep
            // is 113, which is odd and takes this branch.
            if (titleStep % 2 != 0) {
                title = activity.getString(2132017633)
            } else {
                title = activity.getString(2132017633)
                throw ArithmeticException("/ by zero")
            }
            seed = (state + 77) % 128
            val message: String = activity.getString(2132017255)
            val content = BaseViewModel.Dialog(title, message)
            seed = (state + 29) % 128
            dialog.setValue(content)
            seed = (state + 49) % 128
            return
        }
        // On a fresh process seed is 81 here, so dialogStep is 192, which is even and takes the
        // first branch.
        val dialogStep = seed + 111
        state = dialogStep % 128
        val dialog: ObservableValue<BaseViewModel.Dialog>
        if (dialogStep % 2 == 0) {
            dialog = screen.dialog()
        } else {
            dialog = screen.dialog()
            throw NullPointerException()
        }
        state = (seed + 81) % 128
        val title: String = activity.getString(2132018365)
        val messageStep = seed + 25
        state = messageStep % 128
        val message: String
        if (messageStep % 2 != 0) {
            message = activity.getString(2132018707)
            throw ArithmeticException("/ by zero")
        } else {
            message = activity.getString(2132018707)
        }
        val content = BaseViewModel.Dialog(title, message, ActivityPrefixAction(screen, activity))
        val postStep = state + 71
        seed = postStep % 128
        if (postStep % 2 == 0) {
            dialog.setValue(content)
            throw NullPointerException()
        } else {
            dialog.setValue(content)
        }
        seed = (state + 59) % 128
    }

    override fun onFailure(user: FirebaseUser) {
        // On a fresh process seed is 1, so loadingStep is 16, which is even and takes the else
        // branch.
        val loadingStep = seed + 15
        state = loadingStep % 128
        val loading: ObservableValue<Boolean>
        if (loadingStep % 2 != 0) {
            loading = screen.isLoading()
            throw NullPointerException()
        } else {
            loading = screen.isLoading()
        }
        loading.setValue(false)
        val dialog = screen.dialog()
        seed = (state + 101) % 128
        val title: String = activity.getString(2132017234)
        val message: String = activity.getString(2132018864)
        val content = BaseViewModel.Dialog(title, message)
        seed = (state + 13) % 128
        dialog.setValue(content)
        val exitStep = seed + 73
        state = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Call counters; some parities abort the call.
    private companion object {
        /**
         * Every update is taken modulo 128, so both counters stay within 0..127.
         */
        private var seed = 1
        private var state = 0
    }
}
