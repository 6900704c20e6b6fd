package common

import com.calmezo.features.FocusFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manual focus of the camera phone as the focus QAM drives it: the lens position from 0 (the near
 * end of the camera's focus range) to 1 (the far end), two pull points, and the speed of a pull in
 * range per second. A pull moves the position to its point at that speed, frame by frame.
 */
class FocusManager private constructor() {

    companion object {
        @JvmField
        val INSTANCE = FocusManager()
    }

    private val speed = MutableStateFlow(0.25f)
    private val position = MutableStateFlow(0.5f)
    private val pullState = MutableStateFlow(FocusPullState.IDLE)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pull: Job? = null

    var pullPointA = 0.33f
        private set
    var pullPointB = 0.55f
        private set

    val currentPosition: Float
        get() = position.value

    fun speedFlow(): Flow<Float> = speed

    fun positionFlow(): Flow<Float> = position

    fun pullStateFlow(): Flow<FocusPullState> = pullState

    fun setSpeed(value: Float) {
        speed.value = value.coerceIn(0f, 1f)
    }

    /** Moves the lens: the position within 0..1 becomes the distance at that point of the range. */
    fun setPosition(value: Float) {
        val clamped = value.coerceIn(0f, 1f)
        position.value = clamped
        val range = FocusFeature.focusRange
        FocusFeature.updateValue(range.lower + clamped * (range.upper - range.lower))
    }

    fun setPullPointA(value: Float) {
        pullPointA = value.coerceIn(0f, 1f)
    }

    fun setPullPointB(value: Float) {
        pullPointB = value.coerceIn(0f, 1f)
    }

    fun pullToA() = pullTo(pullPointA, FocusPullState.PULLING_TO_A)

    fun pullToB() = pullTo(pullPointB, FocusPullState.PULLING_TO_B)

    /** Ends a running pull where it is. */
    fun stopPull() {
        pull?.cancel()
        pull = null
        pullState.value = FocusPullState.IDLE
    }

    private fun pullTo(target: Float, state: FocusPullState) {
        stopPull()
        pullState.value = state
        pull = scope.launchPull(target, speed.value, { position.value }, ::setPosition) {
            pullState.value = FocusPullState.IDLE
        }
    }
}
