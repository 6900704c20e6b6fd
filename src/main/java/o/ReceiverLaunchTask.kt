/*
 * As a Runnable, calls a static PlayerFragmentViewModel entry with the stored PlayerTarget and
 * Activity, recomputing carry from state before and after; state is left unchanged.
 */
package o

import android.app.Activity
import com.calmezo.ui.player.PlayerFragmentViewModel

class ReceiverLaunchTask(
    private val receiver: PlayerTarget,
    private val activity: Activity
) : Runnable {
    // Counters updated on every call.
    private companion object {
        @JvmField var state = 1
        @JvmField var carry = 0
    }

    override fun run() {
        val current = state
        // Evaluates to current + 0x66 - 1: state 1 gives 102.
        val i = (current xor 0x66) + ((current and 0x66) shl 1) + 0 - 1
        carry = i % 128
        val i2 = i % 2
        PlayerFragmentViewModel.`$r8$lambda$mPzpB_jNepmQQYX8zTOLxRLfFz8`(receiver, activity)
        val current2 = state
        // State 1 gives 16 for carry.
        val i3 = current2 + 16 - 1
        val i4 = i3 % 128
        carry = i4
        val i5 = i3 % 2
    }
}
