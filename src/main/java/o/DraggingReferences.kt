/*
 * Wraps the two IsoQamModel slider-drag callbacks as bound no-argument functions, so a holder of a
 * NoArgFunction can signal drag start or stop; each invoke casts the stored receiver, calls the
 * model and returns UnitResult.INSTANCE.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.IsoQamModel

// Bound reference to IsoQamModel::onIsoSliderDraggingStarted
class DraggingStartedReference(receiver: Any?) : BoundMethodReference(
    0,
    receiver,
    IsoQamModel::class.java,
    "onIsoSliderDraggingStarted",
    "onIsoSliderDraggingStarted()V",
    0
), NoArgFunction<Any> {
    /**
     * The cast fails unless the constructor received an IsoQamModel.
     */
    fun onDraggingStarted() = (receiver as IsoQamModel).onIsoSliderDraggingStarted()

    override fun invoke(): Any {
        onDraggingStarted()
        // NoArgFunction<Any> requires a value, so the shared UnitResult stands in.
        return UnitResult.INSTANCE
    }
}

// Bound reference to IsoQamModel::onIsoSliderDraggingStopped
class DraggingStoppedReference(receiver: Any?) : BoundMethodReference(
    0,
    receiver,
    IsoQamModel::class.java,
    "onIsoSliderDraggingStopped",
    "onIsoSliderDraggingStopped()V",
    0
), NoArgFunction<Any> {
    fun onDraggingStopped() = (receiver as IsoQamModel).onIsoSliderDraggingStopped()

    override fun invoke(): Any {
        onDraggingStopped()
        return UnitResult.INSTANCE
    }
}
