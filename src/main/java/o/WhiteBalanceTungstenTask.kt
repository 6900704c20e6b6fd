/*
 * A no-argument callable that switches the held white balance model to tungsten mode.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalanceTungstenTask(private val model: WhiteBalanceQamModel) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns setTungsten's Unit, which satisfies the Any result of Function0.
     */
    override fun invoke() = setTungsten()

    fun setTungsten() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.TUNGSTEN)
    }
}
