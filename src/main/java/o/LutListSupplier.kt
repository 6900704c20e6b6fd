/*
 * Supplies the model's current list of LUT items; each invoke reads the property again.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel
import common.LutItem

internal class LutListSupplier(private val model: LutQamModel) : () -> List<LutItem> {
    private fun lutList(): List<LutItem> = model.lutList
    override fun invoke() = lutList()
}
