package shared

import com.google.firebase.auth.FirebaseAuth

/** The sign-in service that Authentication uses in place of the default one, when one is handed in. */
object AuthOverrides {
    @Volatile
    @JvmStatic
    var auth: FirebaseAuth? = null

    fun firebaseAuth(): FirebaseAuth? = auth
}
