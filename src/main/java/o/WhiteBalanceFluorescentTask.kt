/*
 * A no-argument callable that switches the held white balance model to fluorescent, which is
 * passed as CFL.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceFluorescentTask(private val model: WhiteBalanceQamModel) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns Unit, which satisfies the Function0<Any> result.
     */
    override fun invoke() = setFluorescent()

    fun setFluorescent() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.CFL)
    }
}
