/*
 * Turns the receiver into a no-argument callback that reaches onTouchesSliderDraggingStopped
 * through notifyCalloutDismissed.
 */
package o

import com.calmezo.layout.settings.model.InterfaceModel

internal class SliderDraggingStoppedAdapter(
    private val receiver: Any?
) : Function0<Unit> {

    override fun invoke() {
        notifyCalloutDismissed()
    }

    fun notifyCalloutDismissed() {
        // Throws if receiver is null or another type.
        val model = this.receiver as InterfaceModel
        model.onTouchesSliderDraggingStopped()
    }
}
