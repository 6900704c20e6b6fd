/*
 * Wraps Google and Firebase sign-in tasks: it builds Google sign-in options, signs out of both
 * services, turns FirebaseAuthException codes into readable messages, sends verification emails
 * and deletes accounts. The client id for the ID token request is rebuilt at run time by decode,
 * which reads xorKey. The object's init block sets xorKey through initKey before any member can
 * run. Account deletion goes through UserDataStore first and hands DeleteAccountAction over to
 * delete the Firebase user, and results come back through Callback.
 */
package o

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import java.nio.charset.StandardCharsets

object AuthHelper {

    /**
     * Mask that decode applies to every byte. It is 0 until initKey runs, and the init block runs
     * initKey on first access to the object.
     */
    private var xorKey: Byte = 0

    init {
        initKey()
    }

    interface Listener {
        fun onSuccess(user: FirebaseUser)
        fun onFailure(user: FirebaseUser)
    }

    interface Callback {
        fun onComplete(user: FirebaseUser)
        fun onError(user: FirebaseUser, code: Int, message: String?)
    }

    fun buildSignInOptions(context: Context): GoogleSignInOptions {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        val out = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into slot 0 of out, so the cast below
        // relies on decode having filled that slot.
        decode("k5Gd0IqQm4qQkZ2Mm42Lm5KZkZGZ0I2Ojp/Qko+XmJLPm5GRm4zLm5WWnMaXjZ3Hmoydy8yfm87JzozTxsrOy8rKzMvOzsfK", out)
        val id = (out[0] as String).intern()
        // Asks Google sign-in for an ID token issued for the decoded client id, and requestEmail
        // adds the email scope.
        var gso = builder.requestIdToken(id)
            .requestEmail()
            .build()
        return gso
    }

    fun signOutAll(activity: Activity) {
        // Uses the FirebaseProvider instance when it gives one and falls back to the default
        // FirebaseAuth instance when it returns null.
        if (FirebaseProvider.getAuth() != null) {
            val auth: FirebaseAuth? = FirebaseProvider.getAuth()
            auth!!.signOut()
        } else {
            val fbAuth = FirebaseAuth.getInstance()
            fbAuth.signOut()
        }
        val application: Context = activity.applicationContext
        // The Google client is built from the same options as sign-in, so its signOut acts on the
        // account that buildSignInOptions set up.
        val gso = buildSignInOptions(application)
        val client: GoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        client.signOut()
    }

    /* Error Messages */
    /**
     * Handle firebase auth errors getting user friendly messages
     */
    @JvmStatic
    fun errorMessage(context: Context, e: Exception?): String {
        // Kept for a null exception, an exception that is not a FirebaseAuthException, a null code
        // and any code not listed below.
        var userMessage = "An error has occurred, please try again at a later time"
        if (e != null) {
            // as? gives null for other exception types, so the default message above stays in
            // place.
            val code: String? = (e as? FirebaseAuthException)?.errorCode
            if (code != null) {
                userMessage = when (code) {
                    "ERROR_INVALID_USER_TOKEN" -> "The user's credential is no longer valid. The user must sign in again."
                    "ERROR_USER_TOKEN_EXPIRED" -> "The user's credential is no longer valid. The user must sign in again."
                    "ERROR_INVALID_CREDENTIAL" -> "The supplied auth credential is malformed or has expired."
                    "ERROR_USER_NOT_FOUND" -> "There is no user record corresponding to this identifier. The user may have been deleted."
                    "ERROR_OPERATION_NOT_ALLOWED" -> "This operation is not allowed. You must enable this service in the console."
                    "ERROR_CUSTOM_TOKEN_MISMATCH" -> "The custom token corresponds to a different audience."
                    "ERROR_USER_DISABLED" -> "The user account has been disabled by an administrator."
                    "ERROR_WRONG_PASSWORD" -> "The password is invalid or the user does not have a password."
                    "ERROR_REQUIRES_RECENT_LOGIN" -> "This operation is sensitive and requires recent authentication. Log in again before retrying this request."
                    "ERROR_EMAIL_ALREADY_IN_USE" -> "The email address is already in use by another account."
                    "ERROR_INVALID_EMAIL" -> "The email address is badly formatted."
                    "ERROR_CREDENTIAL_ALREADY_IN_USE" -> "This credential is already associated with a different user account."
                    "ERROR_USER_MISMATCH" -> "The supplied credentials do not correspond to the previously signed in user."
                    "ERROR_WEAK_PASSWORD" -> "The given password is invalid."
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> "An account already exists with the same email address but different sign-in credentials. Sign in using a provider associated with this email address."
                    "ERROR_INVALID_CUSTOM_TOKEN" -> "The custom token format is incorrect. Please check the documentation."
                    else -> "An error has occurred, please try again at a later time"
                }
            }
        }
        return userMessage
    }

    /**
     * Deletes the user's stored data, then the firebase account itself.
     */
    @JvmStatic
    fun deleteAccount(user: FirebaseUser, context: Context, api: Callback) {
        // The UserDataStore is made here, so its lifetime is this one call. DeleteAccountAction is
        // passed as a () -> Unit, and the lambda reports a data failure as code -3, falling back
        // to fixed text when the message is null.
        val store = UserDataStore(context)
        val uid = user.uid
        store.deleteUserData(uid, DeleteAccountAction(user, api)) { message: String? ->
            api.onError(user, -3, message ?: "Error deleting data")
        }
    }

    @JvmStatic
    fun sendVerification(user: FirebaseUser, activity: Activity, callback: Listener) {
        val task = user.sendEmailVerification()
        // The listener is tied to the activity, and the Task API drops activity-scoped listeners
        // when that activity stops.
        task.addOnCompleteListener(activity) { result ->
            if (result.isSuccessful) {
                callback.onSuccess(user)
            } else {
                callback.onFailure(user)
            }
        }
    }

    // Decodes a Base64 string whose bytes are stored reversed and XOR-masked with xorKey.
    private fun decode(encoded: String, out: Array<Any?>) {
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Reads from the end and XORs with the key. For three bytes b0 b1 b2, result is b2^k,
            // b1^k, b0^k. With k = -2 (0xFE), a byte 0x01 becomes 0xFF.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    @JvmStatic
    internal fun initKey() {
        // -2 as a Byte is 0xFE, so the mask flips every bit except the lowest.
        xorKey = -2
    }
}
