/*
 * Adapts a WhiteBalanceViewModel receiver into a one-argument function that forwards a pair of
 * floats to onDraggingStopped and returns the Unit singleton.
 */
package app

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

internal class DraggingStoppedReference(obj: Any?) :
    MethodReference(1, obj, WhiteBalanceViewModel::class.java, "onDraggingStopped", "onDraggingStopped(Lkotlin/Pair;)V", 0),
    SingleArgFunction<Any?, Any?> {

    fun callDraggingStopped(match: ValuePair<Float, Float>) {
        NullChecks.checkParameterNotNull(match, "")
        (receiver as WhiteBalanceViewModel).onDraggingStopped(match)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // The cast fails on a null or non-pair argument, but the Float element types are not
        // checked at runtime.
        callDraggingStopped(obj as ValuePair<Float, Float>)
        return UnitValue.INSTANCE
    }
}
