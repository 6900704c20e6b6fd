package core

import android.util.Range
import com.calmezo.features.ZoomFeature
import common.launchPull
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The zoom repository of the camera graph: one instance for the app, handed to the zoom quick menu.
 * It keeps the zoom as the quick menu drives it: the position from 0 (no zoom) to 1 (the camera's
 * largest ratio), two pull points, the speed of a pull in range per second, and the ratio range.
 * A position becomes a ratio of [ZoomFeature], which asks the camera for it.
 */
class ZoomManager @Inject constructor() {

    private val position = MutableStateFlow(0f)
    private val speed = MutableStateFlow(0.25f)
    private val pullPointA = MutableStateFlow(0.33f)
    private val pullPointB = MutableStateFlow(0.55f)
    private val zoomRange = MutableStateFlow(Range(1f, 4f))
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pull: Job? = null

    /** The position, 0..1. */
    fun ForegroundServiceStartNotAllowedException(): Flow<Float> = position

    /** The speed of a pull, 0..1. */
    fun value(): Flow<Float> = speed

    /** Pull point A, 0..1. */
    fun TargetApi(): Flow<Float> = pullPointA

    /** Pull point B, 0..1. */
    fun ServiceStartNotAllowedException(): Flow<Float> = pullPointB

    /** The ratios the camera allows. */
    fun SuppressLint(): Flow<Range<Float>> = zoomRange

    /**
     * The quick menu opened on zoom: range and position follow what the camera applies now. Its
     * callers are coroutine bodies that pass their continuation; it never suspends.
     */
    fun enterZoomMode(completion: Continuation<*>): Any? {
        val range = ZoomFeature.range
        zoomRange.value = range
        val ratio = ZoomFeature.zoomRatio.value ?: range.lower
        val span = range.upper - range.lower
        position.value = if (span > 0f) ((range.clamp(ratio) - range.lower) / span) else 0f
        return Unit
    }

    /** The quick menu left zoom: a running pull ends where it is. */
    fun exitZoomMode(completion: Continuation<*>): Any? {
        stopPull()
        return Unit
    }

    /** Zooms to the position within 0..1 of the ratio range. */
    fun setPosition(value: Float) {
        val clamped = value.coerceIn(0f, 1f)
        position.value = clamped
        val range = zoomRange.value
        ZoomFeature.zoom(range.lower + clamped * (range.upper - range.lower))
    }

    fun setSpeed(value: Float) {
        speed.value = value.coerceIn(0f, 1f)
    }

    /** Sets pull point A to the current position. */
    fun pullA() {
        pullPointA.value = position.value
    }

    /** Sets pull point B to the current position. */
    fun pullB() {
        pullPointB.value = position.value
    }

    fun startPullA() = pullTo(pullPointA.value)

    fun startPullB() = pullTo(pullPointB.value)

    /** Ends a running pull where it is. */
    fun stopPull() {
        pull?.cancel()
        pull = null
    }

    private fun pullTo(target: Float) {
        stopPull()
        pull = scope.launchPull(target, speed.value, { position.value }, ::setPosition)
    }
}
