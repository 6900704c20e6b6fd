/*
 * Wraps a bound PlayerFragmentViewModel as a no-argument callable; invoke runs its
 * onPlayButtonClicked and returns Unit.
 */
package o

import com.calmezo.ui.player.PlayerFragmentViewModel

// Bound reference to PlayerFragmentViewModel.onPlayButtonClicked
internal class PlayButtonClickedRef(obj: Any?) :
    BoundMemberReference(0, obj, PlayerFragmentViewModel::class.java, "onPlayButtonClicked", "onPlayButtonClicked\$app_productionRelease()V", 0),
    SwitchToAnalytics {

    private fun XaPlayButton() {
        (receiver as PlayerFragmentViewModel).onPlayButtonClicked()
    }

    override fun invoke(): Any {
        XaPlayButton()
        // Unit is returned because invoke must yield Any, while the wrapped method returns
        // nothing.
        return Unit
    }
}
