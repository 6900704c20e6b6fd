/*
 * Lets a Colors callback be passed as a function: invoke forwards the value to the receiver's
 * onTouchesColorChanged.
 */
package o

import com.calmezo.layout.settings.data.Colors
import com.calmezo.layout.settings.model.InterfaceModel

internal class ColorChangedAdapter(
    private val receiver: Any?
) : Function1<Colors, Unit> {

    override fun invoke(p1: Colors) {
        notifyColorChanged(p1)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun notifyColorChanged(parameters: Colors) {
        // Throws if receiver is null or not an InterfaceModel.
        val model = this.receiver as InterfaceModel
        model.onTouchesColorChanged(parameters)
    }
}
