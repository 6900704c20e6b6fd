/*
 * A no-argument callable that switches the held white balance model to sunny mode.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceSunnyTask(private val model: WhiteBalanceQamModel) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns setSunny's Unit, which satisfies the Any result of Function0.
     */
    override fun invoke() = setSunny()

    fun setSunny() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.SUNNY)
    }
}
