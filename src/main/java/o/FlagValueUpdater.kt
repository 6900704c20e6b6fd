/*
 * Adapts a one-argument checked-state callback: the incoming boolean goes to the listener held by
 * the presenter, and the listener's result is stored into the given holder through
 * VideoTrackScreen.setFlag. The parity counters live in a companion object and are shared by all
 * instances.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FlagValueUpdater(private val track: VideoTrackPresenter, private val value: ValueHolder<Boolean>) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    // Counters whose parity selects the branch taken on each call.
    private companion object {
        var branchState: Int = 1
        var branchSeed: Int = 0
    }

    override fun invoke(checked: Boolean) {
        val step = branchSeed + 87
        branchState = step % 128
        updateFlag(checked)
        branchSeed = (branchState + 29) % 128
    }

    fun updateFlag(checked: Boolean) {
        val step = branchSeed + 43
        branchState = step % 128
        val target = value
        // The listener is read from the presenter on each call, so replacing it on the presenter
        // changes what later calls invoke.
        val listener = track.onCalmezoLabsCheckedChanged
        if (step % 2 == 0) {
            26 / 0
        }
        val next = branchSeed + 49
        branchState = next % 128
        val result = listener.invoke(checked)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // The holder receives the listener's returned value, not the checked value passed in.
        VideoTrackScreen.setFlag(target, result)
        branchSeed = (branchState + 103) % 128
    }
}
