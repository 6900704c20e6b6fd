/*
 * Reports, as a Boolean function, whether the model's panel index currently equals 1.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class LutPanelIndexCheck(private val model: LutQamModel) : () -> Boolean {
    /**
     * Any other index, 0 included, gives false.
     */
    private fun isPanelIndexOne() = model.lutPanelIndex == 1
    override fun invoke() = isPanelIndexOne()
}
