/*
 * Adapts a one-argument function call into a framing-guide color change: invoke casts its argument
 * to Colors and forwards it to onFramingGuideColorChanged on the receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import com.calmezo.layout.settings.data.Colors as buildUponParameters

/**
 * Bound reference to [InterfaceModel.onFramingGuideColorChanged].
 */
class FramingGuideColorTask(receiver: Any?) : RemoteActivityViewModel(1, receiver, InterfaceModel::class.java, "onFramingGuideColorChanged", "onFramingGuideColorChanged(Lcom/calmezo/layout/settings/data/Colors;)V", 0), Function1<Any?, Unit> {
    /**
     * The receiver given to the constructor must be an InterfaceModel, or this cast throws.
     */
    fun setFramingGuideColor(parameters: buildUponParameters) {
        (receiver as InterfaceModel).onFramingGuideColorChanged(parameters)
    }

    override fun invoke(p1: Any?): Unit {
        // A non-Colors argument throws ClassCastException here, before the model is reached.
        setFramingGuideColor(p1 as buildUponParameters)
        return Unit
    }
}
