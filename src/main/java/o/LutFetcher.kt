/*
 * Returns the model's lut on each invoke, with no caching here.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel
import common.LutItem as Lut

internal class LutFetcher(private val model: LutQamModel) : Function0<Lut> {
    override fun invoke() = model.lut
}
