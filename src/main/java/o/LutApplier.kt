package o

import com.calmezo.layout.qam.model.LutQamModel
import common.LutItem as Lut

internal class LutApplier(private val model: LutQamModel) : Function1<Lut, Unit> {
    override fun invoke(lut: Lut) {
        // A lut with an empty name is ignored; onLutClicked never receives it.
        if(lut.name.isNotEmpty()) model.onLutClicked(lut)
    }
}
