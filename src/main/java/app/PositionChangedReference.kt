/*
 * Turns a WhiteBalanceViewModel receiver into a single-argument callback. invoke casts its input
 * to a float pair, passes it to NullChecks.checkParameterNotNull, and then calls onPositionChanged
 * with only that pair.
 */
package app

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

/* Bound reference to WhiteBalanceViewModel.onPositionChanged, called with its default flag. */
internal class PositionChangedReference(obj: Any?) :
    AdaptedMethodReference(1, obj, WhiteBalanceViewModel::class.java, "onPositionChanged", "onPositionChanged(Lkotlin/Pair;Z)V", 0),
    SingleArgFunction<Any?, Any?> {

    private fun callPositionChanged(match: ValuePair<Float, Float>) {
        NullChecks.checkParameterNotNull(match, "")
        (receiver as WhiteBalanceViewModel).onPositionChanged(match)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        callPositionChanged(obj as ValuePair<Float, Float>)
        // Returning the Unit singleton fills the Any? result that the function interface requires.
        return UnitValue.INSTANCE
    }
}
