/*
 * Raises both flags, then passes the given value straight to the model's shutter change handler.
 */
package o

import com.calmezo.layout.qam.model.ShutterQamModel

internal class ShutterValueAction(
    private val valueFlag: MutableValue<Boolean>,
    private val targetFlag: MutableValue<Boolean>,
    private val model: ShutterQamModel,
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        valueFlag.set(true)
        targetFlag.set(true)
        model.onShutterChanged(value)
    }
}
