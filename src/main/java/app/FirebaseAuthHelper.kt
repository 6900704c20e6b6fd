package app

import com.google.firebase.auth.FirebaseAuth

/** The signed-in Firebase user's auth object, or null where Firebase isn't set up. */
object FirebaseAuthHelper {
    @JvmStatic
    fun getFirebaseAuth(): FirebaseAuth? = try {
        FirebaseAuth.getInstance()
    } catch (e: IllegalStateException) {
        null
    }
}
