/*
 * Adapts a no-argument callback that tells the view model project selection was dismissed, passing
 * the activity and selection context from shared state.
 */
package app

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import o.connectToServices

internal class ProjectSelectionAction(private val model: FrameIoViewModel, private val state: ActivityState) :
    connectToServices(0), Function0<Any> {

    override fun invoke(): Any {
        dismissProjectSelection()
        return Unit
    }

    fun dismissProjectSelection() {
        model.onProjectSelectionDismissed(state.activity, state.selectionContext)
    }
}
