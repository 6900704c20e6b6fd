/*
 * A no-argument callback that, each time it is invoked, tells the held white balance model the
 * mode changed to AWB_LOCKED.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceLockTask(
    private val whiteBalanceModel: WhiteBalanceQamModel
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        whiteBalanceModel.onWhiteBalanceModeChanged(WhiteBalanceMode.AWB_LOCKED)
    }
}
