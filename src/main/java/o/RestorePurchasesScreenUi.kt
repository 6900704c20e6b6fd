/*
 * One Column puts the back and close buttons above a body that a when over state.value picks.
 * States may come from RestoreViewState, RestorePurchasesViewState, RestoreState or the view
 * model's ViewState. Reading state.value during composition makes the screen recompose when the
 * state changes. Each ending state goes through RestoreEnded, which pairs a message with a single
 * button.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmezo.monetisation.restore.RestorePurchasesViewModel
import common.RestoreViewState
import shared.RestoreState

/**
 * The restore-purchases screen of RestorePurchasesFragment: the state its view model publishes, a
 * back and a close button, the Google sign-in that starts the restore, and the way back once the
 * restore has ended.
 */
@Composable
fun RestorePurchasesScreen(
    state: State<RestoreViewState>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onSignIn: () -> Unit,
    onDone: () -> Unit
) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onBack) { Text("Back") }
        TextButton(onClick = onClose) { Text("Close") }
        // Idle and Loading both show a spinner while isLoading holds and a sign-in button
        // otherwise. Only Idle adds the hint about which Google account to use.
        when (val current = state.value) {
            is RestoreViewState.Idle -> if (current.isLoading) {
                CircularProgressIndicator()
            } else {
                Text("Sign in with the Google account your purchases were made with.")
                Button(onClick = onSignIn) { Text("Sign in with Google") }
            }
            is RestorePurchasesViewState.Loading -> if (current.isLoading) {
                CircularProgressIndicator()
            } else {
                Button(onClick = onSignIn) { Text("Sign in with Google") }
            }
            RestoreState.Restoring -> CircularProgressIndicator()
            // Restored leaves through onClose, while NothingRestored and Failed leave through
            // onDone. So only a restore that found purchases takes the close path.
            RestorePurchasesViewState.Restored -> RestoreEnded("Your purchases were restored.", "Continue", onClose)
            RestorePurchasesViewState.NothingRestored -> RestoreEnded("No purchases were found.", "Continue", onDone)
            RestoreState.Failed -> RestoreEnded("Your purchases could not be restored.", "Back", onDone)
            is RestorePurchasesViewModel.ViewState -> when (val ui = current.uiState) {
                // Initial shows a spinner while isRestoreValidating holds and nothing at all
                // otherwise.
                RestorePurchasesViewModel.UiState.Initial ->
                    if (current.isRestoreValidating) CircularProgressIndicator()
                RestorePurchasesViewModel.UiState.SuccessNoneFound ->
                    RestoreEnded("No purchases were found.", "Continue", onDone)
                RestorePurchasesViewModel.UiState.Failure ->
                    RestoreEnded("Your purchases could not be restored.", "Back", onDone)
                is RestorePurchasesViewModel.UiState.SuccessFound -> {
                    Text("Your purchases were restored:")
                    // One line per restored item, holding its productId. An empty list shows only
                    // the heading and the Continue button.
                    ui.items.forEach { Text(it.productId) }
                    Button(onClick = onClose) { Text("Continue") }
                }
            }
        }
    }
}

/** How a restore ended, and the one button that leaves the screen. */
@Composable
private fun RestoreEnded(message: String, label: String, onClick: () -> Unit) {
    Text(message)
    Button(onClick = onClick) { Text(label) }
}
