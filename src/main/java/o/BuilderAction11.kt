/*
 * A no-argument callback that, on each invocation, sends the screen's continue-to-app click to its
 * view model.
 */
package o

import com.calmezo.monetisation.restore.RestorePurchasesViewModel

class BuilderAction11(private val builder: RestorePurchasesScreen) : () -> Unit {
    override fun invoke() {
        value()
    }

    fun value() {
        val model: RestorePurchasesViewModel = builder.viewModel
        model.onContinueToAppClicked()
    }
}
