/*
 * Invoking it switches the model's white balance mode to AWB_UNLOCKED, returning Unit as its Any
 * result.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

class WhiteBalanceTask(private val model: WhiteBalanceQamModel) : BaseTask(0), Function0<Any> {
    fun unlockWhiteBalance() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.AWB_UNLOCKED)
    }

    override fun invoke(): Any {
        unlockWhiteBalance()
        return Unit
    }
}
