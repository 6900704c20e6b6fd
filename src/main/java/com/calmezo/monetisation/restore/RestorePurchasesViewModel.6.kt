package com.calmezo.monetisation.restore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.Outcome
import shared.verifyEmail

class RestorePurchasesViewModel : ViewModel() {

    fun onSignInSuccess(email: String) {
        verifyUser(email)
    }

    // Verifies the signed-in email, then reports whether the restore succeeded or failed.
    private fun verifyUser(email: String): Job {
        // Runs in viewModelScope, so clearing the ViewModel cancels verification and neither
        // callback fires.
        return viewModelScope.launch {
            val result = verifyEmail(ramen.userVerifier(), email)
            // An outcome that is neither Success nor Failure triggers no callback.
            if (result is Outcome.Success) {
                onRestorePurchasesSuccess()
            }
            if (result is Outcome.Failure) {
                onRestorePurchasesFailure()
            }
        }
    }
}
