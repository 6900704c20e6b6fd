/*
 * A no-argument callback relaying each call to the view model's dismiss-failure-screen handler.
 */
package o

import com.calmezo.monetisation.restore.RestorePurchasesViewModel

class BuilderAction15(private val builder: RestorePurchasesScreen) : () -> Unit {
    override fun invoke() {
        notifyDismissFailureScreenClicked()
    }

    fun notifyDismissFailureScreenClicked() {
        // The view model is read from the screen on each call rather than at construction.
        val model: RestorePurchasesViewModel = builder.viewModel
        model.onDismissFailureScreenClicked()
    }
}
