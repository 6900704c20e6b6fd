/*
 * Zero-argument callback that reports a user-initiated connection cancel, with a fixed reason
 * string, to the owning PreviewScreen's view model.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CancelConnectionAction(private val viewModelOwner: PreviewScreen) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        cancelConnection()
    }

    fun cancelConnection() {
        val viewModel = viewModelOwner.viewModel
        viewModel.cancelConnectionClicked("RC: Preview, reason user cancelled to connect.")
    }
}
