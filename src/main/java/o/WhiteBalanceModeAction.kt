/*
 * Draws the quick-access option that matches a white-balance mode and ties it to an action on the
 * shared WhiteBalanceQamModel. invoke passes its arguments to applyMode. applyMode first folds the
 * host's lock state for the mode into a bit set, and that bit set may let the host skip all
 * drawing. Otherwise it shows one option whose alpha drops as the seek fraction of the shared
 * FloatState rises. Every path that does not skip ends with host.refresh.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

class WhiteBalanceModeAction(
    private val seekPosition: FloatState,
    private val model: WhiteBalanceQamModel
) : Function3<WhiteBalanceMode, WhiteBalanceHost, Number, Unit> {
    /**
     * The call to toInt drops any fractional part of the number before the bit tests in applyMode.
     */
    override fun invoke(mode: WhiteBalanceMode, host: WhiteBalanceHost, value: Number) {
        applyMode(mode, host, value.toInt())
    }

    fun applyMode(mode: WhiteBalanceMode, host: WhiteBalanceHost, value: Int) {
        var flags = value
        // Record whether the host reports a change for this mode
        if (flags and 14 == 0) {
            // Example: a value of 16 has none of bits 2, 4 or 8 set, so an unlocked mode gives 18.
            // Since 18 and 91 is 18, the skip check below can pass, while a locked mode gives 20,
            // and 20 and 91 is 16, so the option is drawn.
            flags = flags or if (host.isLocked(mode)) 4 else 2
        }
        // Nothing changed and the host allows skipping the rest
        if (flags and 91 == 18 && host.isSkipping()) {
            host.skipToEnd()
            return
        }
        // Each branch opens a group with its own key before drawing. The fallback branch opens its
        // group and refreshes without showing an option.
        when (mode) {
            WhiteBalanceMode.AWB_LOCKED -> {
                host.beginGroup(-1718089045)
                // Alpha is the seek fraction subtracted from one, so a fraction of 0.25 gives an
                // alpha of 0.75.
                val faded = ResourceRefs.withAlpha(
                    ResourceRef.EMPTY,
                    1.0f - WhiteBalanceContent.seekFraction(seekPosition)
                )
                // In the locked mode, tapping this option runs WhiteBalanceUnlockCommand on the
                // model.
                QamOption.show(
                    faded,
                    2132018826,
                    2131230951,
                    true,
                    false,
                    null,
                    WhiteBalanceUnlockCommand(model),
                    host,
                    28080,
                    32
                )
                host.refresh()
                return
            }
            WhiteBalanceMode.AWB_UNLOCKED -> {
                host.beginGroup(-1718088388)
                val faded = ResourceRefs.withAlpha(
                    ResourceRef.EMPTY,
                    1.0f - WhiteBalanceContent.seekFraction(seekPosition)
                )
                // In the unlocked mode, tapping this option runs WhiteBalanceAutoLockCommand on
                // the model.
                QamOption.show(
                    faded,
                    2132017301,
                    2131230952,
                    true,
                    false,
                    null,
                    WhiteBalanceAutoLockCommand(model),
                    host,
                    28080,
                    32
                )
                host.refresh()
                return
            }
            WhiteBalanceMode.AWB_AUTO_LOCK -> {
                host.beginGroup(-1718087729)
                val faded = ResourceRefs.withAlpha(
                    ResourceRef.EMPTY,
                    1.0f - WhiteBalanceContent.seekFraction(seekPosition)
                )
                // In the auto-lock mode, tapping this option runs WhiteBalanceLockTask on the
                // model.
                QamOption.show(
                    faded,
                    2132018821,
                    2131230949,
                    true,
                    false,
                    null,
                    WhiteBalanceLockTask(model),
                    host,
                    28080,
                    32
                )
                host.refresh()
                return
            }
            else -> {
                host.beginGroup(-1718087084)
                host.refresh()
                return
            }
        }
    }
}
