package shared

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** Authentication's Google sign-in: the options it asks with, and the text of a failed sign-in. */
object GoogleSignInConfig {
    fun signInOptions(context: Context): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

    fun errorMessage(context: Context, error: Exception?): String? = error?.localizedMessage
}
