package o

import com.calmezo.layout.qam.model.IsoQamModel

/**
 * Callable with one argument that converts it to Float and forwards it to the model's ISO slider
 * handler.
 */
class IsoSliderBinding(private val model: IsoQamModel):SingleArgFunction<Any?, Any>,FunctionBase(1) {
    override fun invoke(p: Any?): Any {
        // A null or non-Number argument throws ClassCastException here.
        sliderChanged((p as Number).toFloat())
        return UnitValue
    }
    fun sliderChanged(p: Float) {
        model.onIsoSliderChanged(p)

    }
}
