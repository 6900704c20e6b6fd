package o

import common.RestoreViewAction

/** What the restore screen is asked to do: start the Google sign-in, or leave for the app. */
sealed class RestorePurchasesViewAction : RestoreViewAction {
    object StartGoogleSignIn : RestorePurchasesViewAction()
    object ContinueToApp : RestorePurchasesViewAction()
}
