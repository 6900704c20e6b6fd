/*
 * A no-argument callable that switches the held white balance model to cloudy mode.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceCloudyTask(private val model: WhiteBalanceQamModel) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns setCloudy's Unit, which satisfies the Any result of Function0.
     */
    override fun invoke() = setCloudy()

    fun setCloudy() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.CLOUDY)
    }
}
