package o

import com.calmezo.ui.player.PlayerFragmentViewModel

// Bound reference to PlayerFragmentViewModel.onCancelTrimming
internal class CancelTrimmingRef(obj: Any?) :
    BoundMemberReference(0, obj, PlayerFragmentViewModel::class.java, "onCancelTrimming", "onCancelTrimming()V", 0),
    SwitchToAnalytics {

    fun XaCancelTrimming() {
        (receiver as PlayerFragmentViewModel).onCancelTrimming()
    }

    /**
     * Runs the cancel on the bound view model, then returns the shared Unit.
     */
    override fun invoke(): Any {
        XaCancelTrimming()
        return Unit
    }
}
