/*
 * Deletes a Firebase user when it is invoked as a () -> Unit and reports the result to an
 * AuthHelper.Callback. A complete listener and a failure listener are attached to the same delete
 * task. onComplete is called only when the task succeeds, and a failure is sent to onError with
 * code -1.
 */
package o

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser

internal class DeleteAccountAction(private val user: FirebaseUser, private val api: AuthHelper.Callback) : () -> Unit {
    override fun invoke() {
        deleteUser()
    }

    fun deleteUser() {
        user.delete()
            .addOnCompleteListener { task -> onDeleteComplete(api, user, task) }
            .addOnFailureListener { e -> reportError(api, user, e) }
    }

    /**
     * Notify the callback once the firebase user has been deleted
     */
    private fun onDeleteComplete(api: AuthHelper.Callback, user: FirebaseUser, task: Task<Void>) {
        if (task.isSuccessful) {
            api.onComplete(user)
        }
    }

    /**
     * Handle firebase user delete error
     */
    private fun reportError(api: AuthHelper.Callback, user: FirebaseUser, e: Exception) {
        // Uses fixed text when the exception carries no message.
        var code: String = e.message ?: "Error deleting account"
        api.onError(user, -1, code)
    }
}
