/*
 * Zero-argument callback that, on each invocation, passes PRESET_B to the held model's mode-change
 * handler.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class WhiteBalancePresetBCommand(private val model: WhiteBalanceQamModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        model.onWhiteBalanceModeChanged(WhiteBalanceMode.PRESET_B)
    }
}
