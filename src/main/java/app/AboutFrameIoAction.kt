/*
 * Adapts a no-argument callback that asks the view model to show the about dialog for the activity
 * in the shared state.
 */
package app

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import o.connectToServices

internal class AboutFrameIoAction(private val model: FrameIoViewModel, private val state: ActivityState) :
    connectToServices(0), Function0<Any> {

    /**
     * Returns Unit as Any to satisfy the Function0 result type.
     */
    override fun invoke(): Any {
        showAboutDialog()
        return Unit
    }

    fun showAboutDialog() {
        model.showAboutFrameIoDialog(state.activity)
    }
}
