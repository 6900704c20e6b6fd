/*
 * As a Runnable, calls a static PlayerFragmentViewModel entry with the stored PlayerTarget,
 * Activity and NetworkRequirements. A parity test on a value from state picks the branch;
 * afterwards the next state is derived from carry, so each run depends on the previous one.
 */
package o

import android.app.Activity
import com.calmezo.ui.player.PlayerFragmentViewModel

class RequirementsCheckTask(
    private val value: PlayerTarget,
    private val activity: Activity,
    private val requirements: NetworkRequirements
) : Runnable {
    // Counters updated on every call; an even entry or odd exit value raises an exception.
    private companion object {
        @JvmField var state = 0
        @JvmField var carry = 1
    }

    override fun run() {
        val current = state
        val i = current and 0x21
        // Adds current and 0x21: state 0 gives 33, odd, so the else branch runs and carry is 33.
        val i2 = ((current or 0x21) and i.inv()) + (i shl 1)
        carry = i2 % 128
        if (i2 % 2 == 0) {
            PlayerFragmentViewModel.`$r8$lambda$4PDU_w87lSOOo3OJNe8I_NKUbIs`(value, activity, requirements)
            80 / 0
        } else {
            PlayerFragmentViewModel.`$r8$lambda$4PDU_w87lSOOo3OJNe8I_NKUbIs`(value, activity, requirements)
        }
        val current2 = carry
        // Adds carry and 0x15: carry 33 gives 54, so state becomes 54 and the even check returns;
        // the next run then reaches 87 and 108.
        val i3 = (current2 xor 0x15) + ((current2 and 0x15) shl 1)
        val i4 = i3 % 128
        state = i4
        if (i3 % 2 == 0) return
        4 / 0
    }
}
