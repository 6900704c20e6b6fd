/*
 * Forwards a one-argument callback's numeric value, as an Int, to the hardware panel view model.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

internal class AnamorphicChangeHandler(private val model: HardwarePanelViewModel) : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // Non-Number input throws ClassCastException; 2.7 truncates to 2.
        applyAnamorphic((value as Number).toInt())
        return Unit
    }

    fun applyAnamorphic(multiplier: Int) {
        model.onAnamorphicChanged(multiplier)
    }
}
