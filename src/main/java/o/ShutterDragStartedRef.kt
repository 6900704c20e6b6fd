/*
 * Turns the model's drag-start handler into a zero-argument callback, keeping name and signature
 * metadata for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

/**
 * Bound reference to ShutterQamModel.onShutterSliderDraggingStarted on the given receiver.
 */
internal class ShutterDragStartedRef(
    receiver: Any
) : kotlin.jvm.internal.FunctionReference(0, receiver, com.calmezo.layout.qam.model.ShutterQamModel::class.java, "onShutterSliderDraggingStarted", "onShutterSliderDraggingStarted()V", 0), kotlin.jvm.functions.Function0<Unit> {
    
    /**
     * Throws ClassCastException when the receiver given to the constructor is not a
     * ShutterQamModel.
     */
    override fun invoke() {
        (receiver as com.calmezo.layout.qam.model.ShutterQamModel).onShutterSliderDraggingStarted()
    }
}
