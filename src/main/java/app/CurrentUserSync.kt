/*
 * Reads the current FirebaseAuth user and compares it with the last user stored under prefix,
 * reporting a change when they differ. It then stores the new user and either resets the session
 * store and sets signed-out, or reports sign-in.
 */
package app

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

// Brings the session manager in line with the user FirebaseAuth currently reports.
internal class CurrentUserSync(
    private val auth: FirebaseAuth,
    private val prefix: SessionManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentUser: FirebaseUser? = auth.currentUser
        // Two null users in a row do not count as a change.
        if (SessionManager.getLastUser(prefix) != currentUser) {
            SessionManager.onUserChanged(prefix)
        }
        // Stored after the comparison, so the next call compares against this user.
        SessionManager.setLastUser(prefix, currentUser)
        if (currentUser == null) {
            SessionStore.getInstance().reset()
            prefix.signedInState().update(false)
        } else {
            SessionManager.onSignedIn(prefix)
        }
    }
}
