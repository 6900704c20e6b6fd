package o

import android.app.Activity
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the view model as loading and reloads the signed-in user; once the reload
 * completes, account setup continues through [AccountSetupHelper].
 */
class AccountSetup(
    private val viewModel: AccountViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.setValue(true)

        val user = viewModel.user
        // With no signed-in user, setup stops here and loading stays true.
        if (user != null) {
            // The listener is tied to the activity and is dropped once it stops; it fires whether
            // the reload succeeds or fails.
            user.reload().addOnCompleteListener(activity) {
                onUserReloaded(user, activity, viewModel)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onUserReloaded(user: FirebaseUser, activity: Activity, viewModel: AccountViewModel) {
            AccountSetupHelper.setUp(
                user,
                activity,
                AccountSetupCallback(viewModel, activity) as AccountSetupHelper.Callback
            )
        }
    }
}
