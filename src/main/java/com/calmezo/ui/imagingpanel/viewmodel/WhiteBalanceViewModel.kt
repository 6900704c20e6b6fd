/*
 * Drives a white-balance panel by turning drag positions into temperature and tint updates sent
 * through ImagingManager.dispatch, and exposes the results as Compose state for mode, labels,
 * thumb position and tappability. The init block starts one tappability check, two flow collectors
 * that repeat that check on each emission, and a label refresh from the centre values. Position
 * updates run as chained jobs on the default dispatcher, each joining the previous job, so they
 * apply in call order. Mode changes and preset saves are independent single calls.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ImagingManager
import com.calmezo.layout.imaging.data.WhiteBalanceMode
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.DiscardingCollector
import common.SlidingPercentileSample
import common.onEachValue
import common.prepared
import kotlinx.coroutines.CoroutineScope

class WhiteBalanceViewModel @Inject constructor(private val defaultDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher, val imagingManager: ImagingManager) : ViewModel() {
    private var animationJob: Job? = null
    private var positionJob: Job? = null
    private var wbModeTick = 0L
    private var wbTick = 0L
    private val minWBDelay = 300
    private var iNormalizedTemp = 0.5f
    private var iNormalizedTint = 0.5f
    /**
     * Both centre values start at 0.5 and feed the first label refresh in init, before any drag
     * has happened.
     */
    private var cNormalizedTemp = 0.5f
    private var cNormalizedTint = 0.5f

    val wbMode = mutableStateOf(WhiteBalanceMode.AWB_INACTIVE)
    val tintLabel = mutableStateOf("")
    val tempLabel = mutableStateOf("")
    /**
     * Holds the raw pair last passed to onPositionChanged, not the inverted temperature.
     */
    val positions = mutableStateOf(Pair(0f, 0f))
    var isWbPanelTappable by mutableStateOf(true)

    init {
        viewModelScope.launch {
            checkWbBanner()
        }
        viewModelScope.launch {
            val flow = ImagingManager.dispatch(arrayOf<Any?>(imagingManager), 827059387, -827059280, System.identityHashCode(imagingManager)) as Flow<Any?>
            // conflate drops emissions that arrive while a check is still running, so only the
            // latest one triggers the next recheck; collect keeps this running until
            // viewModelScope is cancelled.
            flow.onEach { checkWbBanner() }.conflate().collect()
        }
        viewModelScope.launch {
            val flow = ImagingManager.dispatch(arrayOf<Any?>(imagingManager), 219736013, -219735910, System.identityHashCode(imagingManager)) as Flow<Any?>
            flow.onEach { checkWbBanner() }.conflate().collect()
        }
        viewModelScope.launch {
            refreshLabels(cNormalizedTemp, cNormalizedTint)
        }
    }

    // The panel is tappable as soon as either imaging-manager condition holds.
    private fun checkWbBanner() {
        // The second dispatch runs only when the first returns false, because || short-circuits.
        isWbPanelTappable = ImagingManager.dispatch(arrayOf<Any?>(imagingManager), -733650457, 733650524, System.identityHashCode(imagingManager)) as Boolean || ImagingManager.dispatch(arrayOf<Any?>(imagingManager), -982313881, 982313950, System.identityHashCode(imagingManager)) as Boolean
    }

    fun onPositionChanged(positions: Pair<Float, Float>, isDraggingStopped: Boolean = false) {
        val previous = positionJob
        // Each call joins the job started before it, so a drag move followed by a release applies
        // the move's settings before the release's.
        positionJob = viewModelScope.launch(defaultDispatcher) {
            previous?.join()
            wbTick = System.currentTimeMillis()
            // The horizontal axis runs opposite to the normalized temperature.
            val temp = 1f - positions.first
            iNormalizedTemp = temp
            setTemp(temp, isDraggingStopped)
            // Example: a pair of (0.2, 0.7) sends a temperature of 0.8 and a tint of 0.7.
            val tint = positions.second
            iNormalizedTint = tint
            setTint(tint, isDraggingStopped)
            refreshLabels(temp, tint)
            // Written last, so the thumb moves only after both settings and labels are updated.
            this@WhiteBalanceViewModel.positions.value = positions
        }
    }

    fun onDraggingStopped(positions: Pair<Float, Float>) {
        onPositionChanged(positions, true)
    }

    /**
     * The converted Float result is discarded by onPositionChanged. On release, the follow-up
     * dispatch here and the identical one in setTint both run, once after each axis.
     */
    private suspend fun setTemp(t: Float, isDraggingStopped: Boolean): Float {
        val result = (ImagingManager.dispatch(arrayOf<Any?>(imagingManager, t, isDraggingStopped), 131904084, -131904044, System.identityHashCode(imagingManager)) as Number).toFloat()
        if (isDraggingStopped) {
            ImagingManager.dispatch(arrayOf<Any?>(imagingManager), -1716088331, 1716088380, System.identityHashCode(imagingManager))
        }
        return result
    }

    private suspend fun setTint(t: Float, isDraggingStopped: Boolean): Float {
        val result = (ImagingManager.dispatch(arrayOf<Any?>(imagingManager, t, isDraggingStopped), 344325816, -344325734, System.identityHashCode(imagingManager)) as Number).toFloat()
        if (isDraggingStopped) {
            ImagingManager.dispatch(arrayOf<Any?>(imagingManager), -1716088331, 1716088380, System.identityHashCode(imagingManager))
        }
        return result
    }

    // Normalized values are converted by the imaging manager before being rounded for display.
    private fun refreshLabels(temp: Float, tint: Float) {
        try {
            // Example: a converted value of 5499.6 rounds to the label "5500K". roundToInt throws
            // IllegalArgumentException on NaN, which the catch absorbs and leaves the earlier
            // label in place.
            tempLabel.value = "${(ImagingManager.dispatch(arrayOf<Any?>(temp), -1890516960, 1890517035, System.currentTimeMillis().toInt()) as Float).roundToInt()}K"
            val tmpTint = (ImagingManager.dispatch(arrayOf<Any?>(tint), -1652671757, 1652671811, System.currentTimeMillis().toInt()) as Float).roundToInt()
            // Only positive values get an explicit sign: 3.4 gives "+3", -2.6 gives "-3" and 0
            // gives "0".
            val tintStr = if (tmpTint > 0) "+$tmpTint" else "$tmpTint"
            tintLabel.value = tintStr
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun onModeChanged(mode: WhiteBalanceMode) {
        // Unlike position updates, mode changes are not chained, so two quick calls may finish in
        // either order.
        viewModelScope.launch(defaultDispatcher) {
            wbModeTick = System.currentTimeMillis()
            wbMode.value = mode
        }
    }

    fun onPresetSaved(mode: WhiteBalanceMode) {
        // Runs synchronously on the caller's thread without launching a coroutine.
        ImagingManager.dispatch(arrayOf<Any?>(imagingManager, mode), 315830087, -315829976, System.identityHashCode(imagingManager))
    }

    /**
     * Nothing is observed until a caller runs the block that observeSamples returns inside a coroutine
     * scope.
     */
    // 持续收集采样更新并交给 ViewModel 处理，直到所在协程作用域被取消
    private fun observeSamples(sample: SlidingPercentileSample): suspend CoroutineScope.() -> Unit = {
        sample.updates
            .onEachValue { onSample(it) }
            .prepared()
            .collect(DiscardingCollector)
    }

    private fun onSample(value: Any?) {
    }
}
