/*
 * Turns a Boolean callback into a keyboard-control change: invoke casts its argument to Boolean
 * and passes it to notifyChanged, which reads the control target from the owner's panel state and
 * hands both to the view model, and invoke then returns UnitValue.INSTANCE.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.HardwarePanelViewModel

internal class KeyboardControlListener(private val model: HardwarePanelViewModel, private val owner: HardwarePanelHost) : ArityLambda(1), OneArgFunction<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Each counter update keeps a remainder of 128, so both counters stay in 0..127; from
        // primaryCounter 1 this gives 104.
        val i = primaryCounter + 103
        secondaryCounter = i % 128
        val result: Any
        if (i % 2 == 0) {
            notifyChanged(obj as Boolean)
            result = UnitValue.INSTANCE
        } else {
            notifyChanged(obj as Boolean)
            result = UnitValue.INSTANCE
            val none: Array<Any>? = null
            none!!.size
        }
        val i2 = secondaryCounter + 91
        primaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            return result
        }
        val none: Any? = null
        none!!.hashCode()
        return result
    }

    fun notifyChanged(z: Boolean) {
        val i = primaryCounter + 37
        secondaryCounter = i % 128
        // The target is read at call time, so the model receives whatever target the owner's panel
        // state holds when the value changes.
        val target = owner.panelState().controlTarget()
        if (i % 2 != 0) {
            val fault = 67 / 0
        }
        val i2 = primaryCounter + 45
        secondaryCounter = i2 % 128
        this.model.onKeyboardControlChanged(z, target)
        val i3 = secondaryCounter + 55
        primaryCounter = i3 % 128
        if (i3 % 2 == 0) {
            val none: Any? = null
            none!!.hashCode()
        }
    }

    companion object {
        // Opaque counters shared by all instances; their parity picks which branch runs.
        private var secondaryCounter = 0
        private var primaryCounter = 1
    }
}
