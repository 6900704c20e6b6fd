/*
 * A zero-argument callback that sets the dragging flag to false and then tells the model that
 * dragging has stopped.
 */
package o

import com.calmezo.layout.qam.model.LensQamModel
import kotlin.jvm.internal.Lambda
import o.isRound as WritableValue

internal class DragStopAction(
    private val isDraggingAnchor: WritableValue<Boolean>,
    private val model: LensQamModel
) : Lambda<Unit>(0), Function0<Unit> {

    fun stopDragging() {
        isDraggingAnchor.ServiceStartNotAllowedException(false)
        model.onDraggingStopped()
    }

    override fun invoke() {
        stopDragging()
    }
}
