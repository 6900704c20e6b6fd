/*
 * A no-argument callable that passes its preset holder and preset B to
 * WhiteBalanceContent.applyPreset.
 */
package o

import kotlin.jvm.internal.Lambda

internal class WhiteBalancePresetBTask(private val presetHolder: PresetHolder<WhiteBalancePreset>) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns Unit, which satisfies the Function0<Any> result.
     */
    override fun invoke() = applyPresetB()

    fun applyPresetB() {
        WhiteBalanceContent.applyPreset(presetHolder, WhiteBalancePreset.PRESET_B)
    }
}
