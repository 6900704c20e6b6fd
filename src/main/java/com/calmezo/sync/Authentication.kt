/*
 * Wraps Firebase Authentication for email and password accounts, password reset and Google
 * sign-in, and turns each asynchronous Task result into calls on three optional observers. Each
 * public entry point forwards to a private method that starts a Firebase or Google task. Its
 * completion listener goes to a handler that either reports success or builds an
 * AuthenticationFailedException. That handler then notifies AuthCompletionHandler, AuthUiCallback
 * and SignInListener. Observers should be set before starting an operation, because they are read
 * both to validate input and when results arrive. Google sign-in also needs the host activity to
 * forward its onActivityResult here.
 */
package com.calmezo.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.twitter.sdk.android.core.identity.TwitterLoginButton
import shared.AuthOverrides
import shared.AuthUiCallback
import shared.GoogleSignInConfig

/**
 * Keeps one FirebaseAuth instance for its whole lifetime. The Context is used only to build the
 * Google sign-in options and to write the username to shared preferences.
 */
class Authentication(private val context: Context) {
    /**
     * Both lateinit fields are assigned in init, so they are set before any method can run.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var googleSignInOptions: GoogleSignInOptions
    private var authUiCallback: AuthUiCallback? = null
    private var authCompletionHandler: AuthCompletionHandler? = null
    private var signInListener: SignInListener? = null
    private var twitterLoginButton: TwitterLoginButton? = null

    init {
        // Prefer an injected FirebaseAuth instance, fall back to the default one
        firebaseAuth = AuthOverrides.firebaseAuth() ?: FirebaseAuth.getInstance()
        // Built once and reused by every startGoogleSignIn call.
        googleSignInOptions = GoogleSignInConfig.signInOptions(context)
    }

    // Setters
    fun setAuthUiCallback(callback: AuthUiCallback?) {
        // Each setter replaces the observer. Passing null detaches it, and results of tasks still
        // running are then dropped for that observer.
        authUiCallback = callback
    }

    fun setAuthCompletionHandler(handler: AuthCompletionHandler?) {
        authCompletionHandler = handler
    }

    fun setSignInListener(listener: SignInListener?) {
        signInListener = listener
    }

    // Getters
    private fun currentCompletionHandler(): AuthCompletionHandler? = authCompletionHandler
    private fun currentSignInListener(): SignInListener? = signInListener

    // Email & Password
    fun createAccount(activity: Activity, email: String, password: String) = createAccountWithEmail(activity, email, password)

    fun signInWithEmail(activity: Activity, email: String, password: String) = beginEmailSignIn(activity, email, password)

    fun resetPassword(activity: Activity, email: String) = sendPasswordReset(activity, email)

    // Google
    fun signInWithGoogle(activity: Activity) = startGoogleSignIn(activity)

    /**
     * Requests other than GOOGLE_SIGN_IN_REQUEST are ignored, so the activity can forward every
     * result unfiltered.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, data: Intent?) = handleActivityResult(activity, requestCode, data)

    // Save to shared preferences
    private fun saveUsername(username: String?) {
        // Writes the private preferences file, overwriting any earlier value. A null username is
        // stored as an empty string, and apply commits asynchronously.
        val editor = context.getSharedPreferences(
            "com.calmezo.sync.sync-data", Context.MODE_PRIVATE
        ).edit()
        editor.putString("username", username ?: "")
        editor.apply()
    }

    // Helpers & listeners

    private fun onAccountCreated(activity: Activity, task: Task<AuthResult>) {
        // On success the verification e-mail is sent and the handler's display name, if any, is
        // applied. SignInListener is notified only if the user is already verified when the
        // profile update finishes.
        if (task.isSuccessful) {
            val user = firebaseAuth.currentUser
            if (user != null) {
                sendVerificationEmail(activity, user)
                val handler = currentCompletionHandler()
                if (handler != null) {
                    val displayName = handler.getDisplayName()
                    if (displayName != null) {
                        val profileUpdate = UserProfileChangeRequest.Builder()
                            .setDisplayName(displayName)
                            .build()

                        // The completion listener runs whether the profile update succeeded or
                        // failed, and it is not scoped to the activity.
                        user.updateProfile(profileUpdate)
                            .addOnCompleteListener {
                                if (user.isEmailVerified) {
                                    updateUser(user, true)
                                }
                            }
                    }
                }
            }
            // Reported immediately, before the verification e-mail or profile update completes,
            // and even when currentUser was null.
            authUiCallback?.onAccountCreated(AuthUiCallback.SignInMethod.PASSWORD)
        } else {
            // An existing account on that email causes a collision
            val error = if (task.exception is FirebaseAuthUserCollisionException) {
                // A collision maps to ERROR_FIREBASE_EMAIL_ALREADY_IN_USE and any other failure to
                // ERROR_FIREBASE_CREATE_FAILED. The UI callback gets CREATE_USER_FAILED either
                // way.
                AuthenticationFailedException(
                    "ERROR_FIREBASE_EMAIL_ALREADY_IN_USE",
                    originalException = task.exception as FirebaseAuthUserCollisionException
                )
            } else {
                AuthenticationFailedException("ERROR_FIREBASE_CREATE_FAILED", originalException = task.exception)
            }
            currentCompletionHandler()?.onAccountCreationFailed(error)
            authUiCallback?.onAccountCreationFailed(
                AuthUiCallback.SignInMethod.PASSWORD,
                AuthUiCallback.FailureReason.CREATE_USER_FAILED
            )
            updateUser(null)
        }
    }

    private fun sendPasswordReset(activity: Activity, email: String) {
        // The email itself is not checked here; the handler validates its own state. With no
        // handler, or a false result, nothing is sent and no callback fires.
        if (currentCompletionHandler()?.validateEmail() != true) return

        firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
            onPasswordResetComplete(task)
        }
    }

    private fun onPasswordResetComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            currentCompletionHandler()?.onPasswordResetSent()
        } else {
            val exception = task.exception
            // A failed task with a null exception produces no callback at all.
            if (exception != null) {
                // Only FirebaseAuthInvalidUserException gets a user-facing message; other failures
                // carry a null showMessage.
                val message = if (exception is FirebaseAuthInvalidUserException) {
                    "Account Doesn't Exist. We have no record of any account associated with the e-mail address:"
                } else {
                    null
                }
                val error = AuthenticationFailedException("ERROR_PASSWORD_RECOVERY_FAILED", message, task.exception)
                currentCompletionHandler()?.onPasswordResetFailed(error)
            }
        }
    }

    private fun startGoogleSignIn(activity: Activity) {
        val signInClient = GoogleSignIn.getClient(activity, googleSignInOptions)
        val signInIntent = signInClient.signInIntent
        // The request code must match the check in handleActivityResult, or the result is ignored.
        activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST)
    }

    private fun handleActivityResult(activity: Activity, requestCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult rethrows a failure as ApiException, which is handled in the catch
                // block below.
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                // Once logged into Google try to authenticate with Firebase
                if (account != null) {
                    signInWithGoogleAccount(activity, account)
                }
                // Reported as soon as a Google account is obtained, before the Firebase credential
                // sign-in finishes. A later Firebase failure reaches only the completion handler
                // and SignInListener.
                authUiCallback?.onSignedIn(AuthUiCallback.SignInMethod.GOOGLE)
            } catch (e: ApiException) {
                var reason = AuthUiCallback.FailureReason.SIGN_IN_FAILED
                val code: String
                // 12501: the user cancelled the Google sign-in
                if (e.statusCode == 12501) {
                    // For example, statusCode 12501 gives reason LOGIN_CANCELLED and code
                    // "LOGIN_CANCELLED"; any other status keeps SIGN_IN_FAILED with
                    // "ERROR_SIGN_IN_FAILED".
                    reason = AuthUiCallback.FailureReason.LOGIN_CANCELLED
                    code = "LOGIN_CANCELLED"
                } else {
                    code = "ERROR_SIGN_IN_FAILED"
                }
                val error = AuthenticationFailedException(code, null, e)
                authUiCallback?.onSignInFailed(AuthUiCallback.SignInMethod.GOOGLE, reason)
                // Unlike the email path, a Google failure here does not call updateUser(null), so
                // SignInListener hears nothing.
                currentCompletionHandler()?.onSignInFailed(error)
            }
        }
    }

    private fun signInWithCredentialAsync(activity: Activity, credential: AuthCredential) {
        // Passing the activity scopes the listener to that activity's lifecycle.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            onCredentialSignInComplete(activity, task)
        }
    }

    private fun onCredentialSignInComplete(activity: Activity, task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            val message = GoogleSignInConfig.errorMessage(activity, task.exception)
            val error = AuthenticationFailedException("ERROR_SIGN_IN_FAILED", message, task.exception)
            currentCompletionHandler()?.onSignInFailed(error)
            updateUser(null)
            return
        }
        // Reading task.result is safe here because failure returned above. A missing username is
        // saved as an empty string.
        val additionalUserInfo = task.result.additionalUserInfo
        val username = additionalUserInfo?.username
        saveUsername(username)
        // Uses the default checkEmailVerified=false, so SignInListener gets onSignedIn without a
        // verification check.
        updateUser(firebaseAuth.currentUser)
    }

    private fun signInWithGoogleAccount(activity: Activity, account: GoogleSignInAccount) {
        // Only the ID token is used; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        signInWithCredentialAsync(activity, credential)
    }

    private fun createAccountWithEmail(activity: Activity, email: String, password: String) {
        // The email and password are passed straight to Firebase, and validation relies on the
        // handler's own state. With no handler, the method returns and nothing is notified.
        if (currentCompletionHandler()?.validateCredentials() != true) {
            currentCompletionHandler()?.onInvalidInput()
            return
        }
        val task = firebaseAuth.createUserWithEmailAndPassword(email, password)
        task.addOnCompleteListener(activity) { result -> onAccountCreated(activity, result) }
    }

    // Notifies the listener about the user; with checkEmailVerified an unverified e-mail is reported separately
    private fun updateUser(user: FirebaseUser?, checkEmailVerified: Boolean = false) {
        // For example, updateUser(unverified, true) calls only onEmailNotVerified.
        // updateUser(unverified) calls onSignedIn, and updateUser(null) calls onSignedOut.
        if (user != null) {
            if (checkEmailVerified && !user.isEmailVerified) {
                currentSignInListener()?.onEmailNotVerified(user)
                return
            }
            currentSignInListener()?.onSignedIn(user)
        } else {
            currentSignInListener()?.onSignedOut()
        }
    }

    private fun beginEmailSignIn(activity: Activity, email: String, password: String) {
        if (currentCompletionHandler()?.validateCredentials() != true) {
            currentCompletionHandler()?.onInvalidInput()
            return
        }
        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(activity) { task ->
            onEmailSignInComplete(task)
        }
    }

    private fun onEmailSignInComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val user = firebaseAuth.currentUser
            // An unverified user reaches the SignInListener through onEmailNotVerified, while
            // authUiCallback below still reports a sign-in.
            if (user != null) {
                updateUser(user, true)
            }
            authUiCallback?.onSignedIn(AuthUiCallback.SignInMethod.PASSWORD)
        } else {
            var reason = AuthUiCallback.FailureReason.SIGN_IN_FAILED
            val exception = task.exception
            // It starts empty, so an exception that is not a FirebaseAuthException falls into the
            // else branch below.
            var errorCode = ""
            val code: String
            val message: String?
            if (exception != null) {
                if (exception is FirebaseAuthException) {
                    errorCode = exception.errorCode
                }
                // For example, errorCode "ERROR_WRONG_PASSWORD" gives reason WRONG_PASSWORD and
                // code ERROR_SIGN_IN_FAILED_CREDENTIALS. Both known codes share that code string,
                // so callers tell them apart by reason or message.
                when (errorCode) {
                    "ERROR_WRONG_PASSWORD" -> {
                        reason = AuthUiCallback.FailureReason.WRONG_PASSWORD
                        message = "The password is invalid or an account already exists with the same email address but different log in credentials. Log in using the correct password or the provider associated with this email address."
                        code = "ERROR_SIGN_IN_FAILED_CREDENTIALS"
                    }
                    "ERROR_USER_NOT_FOUND" -> {
                        reason = AuthUiCallback.FailureReason.USER_NOT_FOUND
                        message = "There is no user record corresponding to this identifier. The user may have been deleted."
                        code = "ERROR_SIGN_IN_FAILED_CREDENTIALS"
                    }
                    else -> {
                        reason = AuthUiCallback.FailureReason.AUTHENTICATION_FAILED
                        code = "ERROR_SIGN_IN_FAILED"
                        message = null
                    }
                }
            } else {
                // A null exception keeps reason SIGN_IN_FAILED rather than AUTHENTICATION_FAILED.
                code = "ERROR_SIGN_IN_FAILED"
                message = null
            }
            val error = AuthenticationFailedException(code, message, task.exception)
            currentCompletionHandler()?.onSignInFailed(error)
            authUiCallback?.onSignInFailed(AuthUiCallback.SignInMethod.PASSWORD, reason)
            // Every email sign-in failure also tells SignInListener that the user is signed out.
            updateUser(null)
        }
    }

    companion object {
        /**
         * This value is shared by startActivityForResult and the check in handleActivityResult.
         */
        private const val GOOGLE_SIGN_IN_REQUEST = 1

        private fun sendVerificationEmail(activity: Activity, user: FirebaseUser) {
            // The listener is scoped to the activity, whose Context also displays the toast.
            user.sendEmailVerification().addOnCompleteListener(activity) { task ->
                onVerificationEmailSent(activity, user, task)
            }
        }

        private fun onVerificationEmailSent(activity: Activity, user: FirebaseUser, task: Task<Void>) {
            if (task.isSuccessful) {
                Toast.makeText(activity, "Verification e-mail sent to:${user.email}", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(activity, "Failed to send verification email.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The base Exception gets no message or cause, so code, showMessage and originalException are
     * the only detail it carries.
     */
    class AuthenticationFailedException(
        val code: String,
        val showMessage: String? = null,
        val originalException: Exception? = null
    ) : Exception() {
        companion object
    }

    /**
     * The validate methods take no arguments, so the implementer checks its own input state.
     * getDisplayName is read only after an account is created successfully.
     */
    interface AuthCompletionHandler {
        fun getDisplayName(): String?
        fun validateEmail(): Boolean
        fun validateCredentials(): Boolean
        fun onInvalidInput()
        fun onSignInFailed(error: AuthenticationFailedException)
        fun onAccountCreationFailed(error: AuthenticationFailedException)
        fun onPasswordResetSent()
        fun onPasswordResetFailed(error: AuthenticationFailedException)
    }

    /**
     * Receives the outcome of completed sign-in attempts. Google ApiException failures and account
     * creation for unverified users produce no call here.
     */
    interface SignInListener {
        fun onSignedIn(user: FirebaseUser)
        fun onEmailNotVerified(user: FirebaseUser)
        fun onSignedOut()
    }
}
