/*
 * Exposes an InterfaceModel as a Float callback; each invoke passes the value unchanged to
 * onTouchesSliderChanged.
 */
package o

import com.calmezo.layout.settings.model.InterfaceModel

internal class SliderChangedAdapter(
    private val model: InterfaceModel
) : Function1<Float, Unit> {

    override fun invoke(value: Float) {
        notifySliderChanged(value)
    }

    fun notifySliderChanged(value: Float) {
        model.onTouchesSliderChanged(value)
    }
}
