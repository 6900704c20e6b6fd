package o

import kotlin.jvm.internal.Lambda

internal class FlagApplyAction(private val value: ValueHolder<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    // Counters whose parity selects the branch taken on each call.
    private companion object {
        var branchState: Int = 1
        var branchSeed: Int = 0
    }

    override fun invoke() {
        val step = branchSeed + 107
        branchState = step % 128
        applyValue()
        if (step % 2 == 0) {
            24 / 0
        }
    }

    /**
     * branchSeed starts at 0 and each call adds 68 mod 128 (0, 68, 8, …), so it stays even, step
     * is odd and the flag is set to true.
     */
    fun applyValue() {
        val step = branchSeed + 57
        branchState = step % 128
        if (step % 2 == 0) {
            VideoTrackScreen.setFlag(value, false)
        } else {
            VideoTrackScreen.setFlag(value, true)
        }
        branchSeed = (branchState + 11) % 128
    }
}
