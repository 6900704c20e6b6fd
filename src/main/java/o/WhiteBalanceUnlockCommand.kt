/*
 * Zero-argument callback that, on each invocation, passes AWB_UNLOCKED to the held model's
 * onWhiteBalanceModeChanged handler.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceUnlockCommand(private val model: WhiteBalanceQamModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.AWB_UNLOCKED)
    }
}
