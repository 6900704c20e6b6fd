/*
 * Turns a selected index into an exposure priority mode from a fixed array and passes that mode to
 * the model.
 */
package o

import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import kotlin.jvm.internal.Lambda

internal class ExposureModeCallback(
    private val items: Array<ExposurePriorityMode>,
    private val model: ExposurePriorityModeQamModel
) : Function1<Int, Unit>, Lambda<Unit>(1) {

    override fun invoke(p1: Int): Unit {
        onSelected(p1)
        return Unit
    }

    fun onSelected(selectedIndex: Int) {
        // An index outside 0 until items.size, such as -1 or one past the last item, is dropped
        // and the model is not notified.
        if (selectedIndex >= 0 && selectedIndex < items.size) {
            model.onExposurePriorityModeChanged(items[selectedIndex])
        }
    }
}
