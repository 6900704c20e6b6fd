package shared

/** Hears what the sign-in screens' account actions come to (Authentication), by sign-in method. */
interface AuthUiCallback {
    fun onAccountCreated(method: SignInMethod)

    fun onAccountCreationFailed(method: SignInMethod, reason: FailureReason)

    fun onSignedIn(method: SignInMethod)

    fun onSignInFailed(method: SignInMethod, reason: FailureReason)

    enum class SignInMethod { PASSWORD, GOOGLE }

    enum class FailureReason {
        CREATE_USER_FAILED,
        SIGN_IN_FAILED,
        LOGIN_CANCELLED,
        WRONG_PASSWORD,
        USER_NOT_FOUND,
        AUTHENTICATION_FAILED
    }
}
