/*
 * Builds a live activity and wires three listener objects into Authentication, each appending a
 * short tag to the shared heard list. It then starts an e-mail sign-up and drains the main looper.
 * The final assertion checks which callbacks fired and their order: the completion handler's
 * sign-up failure, then the UI callback's failure with its method and reason, then the sign-in
 * listener's signed-out. Callbacks with empty bodies add nothing, so the list does not show
 * whether they ran.
 */
package com.calmezo.sync

import android.app.Activity
import android.os.Looper
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AuthUiCallback

/** An e-mail sign-up goes to the sign-in service, which refuses it; the screens hear why. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * Collects a tag for each recording callback in arrival order; the assertion compares the
     * whole list, so both content and order count.
     */
    private val heard = mutableListOf<String>()

    @Test
    fun anEmailSignUpIsRefusedAndTheUserStaysSignedOut() {
        // setup() takes the activity through create, start and resume, so Authentication is given
        // a running activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val authentication = Authentication(activity)
        // Both validation hooks return true, so the expected list holds no "invalid input" entry;
        // failures are recorded with the exception's code.
        authentication.setAuthCompletionHandler(object : Authentication.AuthCompletionHandler {
            override fun getDisplayName(): String? = "Ana"
            override fun validateEmail() = true
            override fun validateCredentials() = true
            override fun onInvalidInput() { heard += "invalid input" }
            override fun onSignInFailed(error: Authentication.AuthenticationFailedException) { heard += "sign-in " + error.code }
            override fun onAccountCreationFailed(error: Authentication.AuthenticationFailedException) { heard += "sign-up " + error.code }
            override fun onPasswordResetSent() {}
            override fun onPasswordResetFailed(error: Authentication.AuthenticationFailedException) {}
        })
        // The UI callback records the sign-in method and failure reason, which the assertion
        // expects as PASSWORD and CREATE_USER_FAILED.
        authentication.setAuthUiCallback(object : AuthUiCallback {
            override fun onAccountCreated(method: AuthUiCallback.SignInMethod) { heard += "created $method" }
            override fun onAccountCreationFailed(method: AuthUiCallback.SignInMethod, reason: AuthUiCallback.FailureReason) { heard += "ui $method $reason" }
            override fun onSignedIn(method: AuthUiCallback.SignInMethod) { heard += "signed in $method" }
            override fun onSignInFailed(method: AuthUiCallback.SignInMethod, reason: AuthUiCallback.FailureReason) {}
        })
        // Only onSignedIn and onSignedOut record here; the expected "signed out" with no "user"
        // entry shows the account stays signed out.
        authentication.setSignInListener(object : Authentication.SignInListener {
            override fun onSignedIn(user: FirebaseUser) { heard += "user" }
            override fun onEmailNotVerified(user: FirebaseUser) {}
            override fun onSignedOut() { heard += "signed out" }
        })

        authentication.createAccount(activity, "ana@example.com", "secret-passphrase")
        // Idling runs the posted main-thread work, so every callback has arrived before the list
        // is compared.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("sign-up ERROR_FIREBASE_CREATE_FAILED", "ui PASSWORD CREATE_USER_FAILED", "signed out"), heard)
    }
}
