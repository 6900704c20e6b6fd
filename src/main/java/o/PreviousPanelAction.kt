/*
 * Wraps the model's previous-panel handler as a no-argument function that callers can invoke.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class PreviousPanelAction(private val model: LutQamModel) : () -> Unit {
    private fun previousPanel() = model.onPreviousPanelClicked()
    override fun invoke() = previousPanel()
}
