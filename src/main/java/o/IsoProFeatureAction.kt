package o

import com.calmezo.layout.qam.model.IsoQamModel

class IsoProFeatureAction(private val model: IsoQamModel):NoArgFunction<Any>, FunctionBase(0) {
    override fun invoke(): Any {
        onClick()
        return UnitValue
    }

    /**
     * Every invoke forwards exactly one click to the model, with no filtering.
     */
    fun onClick() {
        model.onProFeatureClicked()

    }
}
