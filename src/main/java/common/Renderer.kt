package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The picture of the other phone while a quick-menu slider is dragged: paused from the start of
 * the drag until its end, so the slider does not fight the values that come back.
 */
object Renderer {

    private val paused = MutableStateFlow(false)

    @JvmStatic
    val isPaused: StateFlow<Boolean> get() = paused

    @JvmStatic
    fun pause() {
        paused.value = true
    }

    @JvmStatic
    fun resume() {
        paused.value = false
    }

    /** A slider drag starts. */
    @JvmStatic
    fun start() = pause()

    /** The slider drag ends. */
    @JvmStatic
    fun stop() = resume()
}
