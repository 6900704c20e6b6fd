/*
 * A bound method reference that takes an untyped white balance mode, casts it, and calls
 * onWhiteBalanceModeChanged on the bound WhiteBalanceQamModel.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

class WhiteBalanceModeReference(o1: Any?) : BoundMethodReference(1, o1, WhiteBalanceQamModel::class.java, "onWhiteBalanceModeChanged", "onWhiteBalanceModeChanged(Lcom/calmezo/layout/imaging/data/WhiteBalanceMode;)V", 0), OneArgFunction<Any?, Any?> {
    override fun invoke(wbMode: Any?): Any? {
        // An argument that is not a WhiteBalanceMode fails this cast with a ClassCastException.
        value(wbMode as WhiteBalanceMode)
        return UnitValue.INSTANCE
    }

    fun value(wbMode: WhiteBalanceMode) {
        // Forwards to the bound model instance
        (receiver as WhiteBalanceQamModel).onWhiteBalanceModeChanged(wbMode)
    }
}
