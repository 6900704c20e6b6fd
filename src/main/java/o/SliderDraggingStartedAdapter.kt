/*
 * Turns the receiver into a no-argument callback; invoke goes through notifyMatrixLoaded to
 * onTouchesSliderDraggingStarted.
 */
package o

import com.calmezo.layout.settings.model.InterfaceModel

internal class SliderDraggingStartedAdapter(
    private val receiver: Any?
) : Function0<Unit> {

    override fun invoke() {
        notifyMatrixLoaded()
    }

    fun notifyMatrixLoaded() {
        (this.receiver as InterfaceModel).onTouchesSliderDraggingStarted()
    }
}
