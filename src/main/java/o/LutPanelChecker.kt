/*
 * Returns true only when the model's lut panel index is zero.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class LutPanelChecker(private val model: LutQamModel) : Function0<Boolean> {
    override fun invoke() = model.lutPanelIndex == 0
}
