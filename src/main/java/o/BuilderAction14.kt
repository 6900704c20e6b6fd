/*
 * Exposes the close action as a no-argument function; invoke delegates to notifyCloseClicked,
 * which calls the view model.
 */
package o

import com.calmezo.monetisation.restore.RestorePurchasesViewModel

class BuilderAction14(private val builder: RestorePurchasesScreen) : () -> Unit {
    override fun invoke() {
        notifyCloseClicked()
    }

    fun notifyCloseClicked() {
        val model: RestorePurchasesViewModel = builder.viewModel
        model.onCloseClicked()
    }
}
