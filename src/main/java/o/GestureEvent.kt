package o

import kotlinx.coroutines.Job

/**
 * One touch gesture as the gesture detector publishes it: its own id, the pointer that makes it
 * (focusDuration), where it is, what it is and how far it has got, and the pending long-press job.
 */
data class GestureEvent(
    val id: Int,
    val focusDuration: Int,
    val xPos: Float,
    val yPos: Float,
    val type: Type,
    val state: State,
    val mLaunchFocusChangedJob: Job? = null,
) {
    enum class Type { TAP, PAN, LONG_PRESS }

    /** INCEPT on touch down, SUSTAIN while held or moved, RELEASE when lifted, DISCARD once stale. */
    enum class State { INCEPT, SUSTAIN, RELEASE, DISCARD }
}
