/*
 * Waits two seconds inside a coroutine, then switches to the activity's UI thread to set up the
 * fragment's player. The player receives the activity, source, autoplay flag and the timeline's
 * surface view, and the fragment is told whether setup succeeded or failed.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import o.ActivityHandler.PlayerFragment

/**
 * An instance can be passed wherever a suspend block taking a CoroutineScope is expected; the
 * scope argument itself goes unused.
 */
internal class ActivityActions(
    private val fragment: PlayerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = showAfterDelay()

    private suspend fun showAfterDelay() {
        // Suspends for 2000 ms without blocking the thread; cancelling the coroutine during this
        // wait skips the UI-thread work entirely.
        delay(2000)
        PlayerFragment.getActivity(fragment).runOnUiThread { onPlayerReady(fragment) }
    }

    companion object {

        // Runs on the UI thread once the delay has passed.
        @JvmStatic
        fun onPlayerReady(s: PlayerFragment) {
            preparePlayer(s)
        }

        // Initialises the player only while the view is ready and the fragment is still attached.
        private fun preparePlayer(s: PlayerFragment) {
            if (!PlayerFragment.isViewReady(s)) return
            if (s.isDetached) return

            val timeline = PlayerFragment.getTimeline(s)
            val surfaceView = timeline.surfaceView
            val player = PlayerFragment.getPlayer(s)

            val activity = PlayerFragment.getActivity(s)
            val source = PlayerFragment.getSource(s)
            val autoPlay = PlayerFragment.getAutoPlay(s)

            val shouldContinue = player.initPlayer(activity, source, autoPlay, surfaceView)
            if (!shouldContinue) {
                s.handleInitFailure()
                return
            }
            PlayerFragment.onPlayerInitialized(s)
        }
    }
}
