/*
 * A no-argument callback that forwards each invocation to the screen view model's Google sign-in
 * handler.
 */
package o

import com.calmezo.monetisation.restore.RestorePurchasesViewModel

class BuilderAction12(private val builder: RestorePurchasesScreen) : () -> Unit {
    override fun invoke() {
        value()
    }

    fun value() {
        val model: RestorePurchasesViewModel = builder.viewModel
        model.onGoogleSignInClicked()
    }
}
