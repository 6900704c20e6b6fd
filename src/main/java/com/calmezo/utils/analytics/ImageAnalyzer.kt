/*
 * Turns RGBA camera frames into display data: red, green, blue, luminance, zone and hue
 * histograms, plus a two-axis chroma scope rendered as a 256×256 RGBA image. Callers register
 * listeners, which sets the bitmask of analyses to run, then call submitFrame to analyse a frame
 * and publishResults to deliver it, both by posting to a handler thread that lives from ON_START
 * to ON_STOP. analyzeFrame fills private working arrays. stepSmoothing then moves the public
 * output arrays a fraction of the way towards them, under a one-permit semaphore so the two never
 * interleave. Listeners receive the public arrays themselves, so they should read them during the
 * callback.
 */
package com.calmezo.utils.analytics

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.core.math.MathUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Semaphore
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import o.customzoneDistribution

object ImageAnalyzer : LifecycleObserver {

    /**
     * Holds the caller's array itself, not a copy, and is read only when the posted analysis runs.
     * Overwriting that array before then changes what gets analysed.
     */
    var lastFrame: ByteArray = ByteArray(0)

    /**
     * Bitmask of AnalysisType values that analyzeFrame and stepSmoothing compute. It stays 0 until
     * the first addListener or removeListener call.
     */
    private var activeTypes = 0
    /**
     * Each smoothing step closes one third of the gap between output and latest result. Example:
     * output 0 and result 0.9 give 0.3, then 0.5, then about 0.63.
     */
    private var smoothingDivisor = 3
    private var handler: Handler? = null

    /**
     * Shared by analyzeFrame and stepSmoothing, so smoothing never reads histograms that are only
     * partly rebuilt.
     */
    private val lock = Semaphore(1)

    private var smoothingEnabled = true
    private var zoneScale = 50
    /**
     * Index 0 is unused; indices 1 and 2 hold the two chroma coordinates of the current pixel.
     */
    private val chromaScratch = intArrayOf(0, 0, 0)
    private val rgbScratch = IntArray(3)


    // Those are the things Histogram graphs listen to
    val rgbaBuffer: ByteBuffer = ByteBuffer.allocate(256 * 256 * 4)
    val zonesOut = FloatArray(8)
    val luminanceOut = FloatArray(256)
    val redOut = FloatArray(256)
    val greenOut = FloatArray(256)
    val blueOut = FloatArray(256)
    val hueOut = FloatArray(360)

    /**
     * Working histograms, rebuilt from zero for each frame. The public Out arrays only follow them
     * through stepSmoothing.
     */
    private val zonesHist = FloatArray(8)
    private val luminanceHist = FloatArray(256)
    private val redHist = FloatArray(256)
    private val greenHist = FloatArray(256)
    private val blueHist = FloatArray(256)
    private val hueHist = FloatArray(360)
    /**
     * Counts per chroma pair, indexed by the first and then the second chroma coordinate. After
     * analysis each cell holds a scaled and blurred value, not a raw count.
     */
    private val uvHistogram = Array(256) { IntArray(256) }
    private val uvSmoothed = Array(256) { IntArray(256) }

    /**
     * Keyed by the AnalysisType bit value. Copy-on-write sets let notifyRunnable iterate while
     * other threads add or remove listeners.
     */
    private val listeners = HashMap<Int, MutableSet<Listener>>().apply {
        put(AnalysisType.HistogramRed.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramGreen.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramBlue.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramRGB.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramLuminance.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramZones.value, CopyOnWriteArraySet())
        put(AnalysisType.HistogramHue.value, CopyOnWriteArraySet())
        put(AnalysisType.UVScope.value, CopyOnWriteArraySet())
    }

    /**
     * Values are bit flags for activeTypes. HistogramRGB (0x7) is the union of the red, green and
     * blue bits, so it also enables the single-channel histograms' data.
     */
    enum class AnalysisType(val value: Int) {
        HistogramRed(0x1),
        HistogramGreen(0x2),
        HistogramBlue(0x4),
        HistogramRGB(0x7),
        HistogramLuminance(0x8),
        HistogramZones(0x10),
        HistogramHue(0x20),
        UVScope(0x40)
    }


    interface Listener
    interface AnalysisSimpleListener : Listener {
        fun onHistogram(type: AnalysisType, values: FloatArray)
    }

    interface AnalysisRGBListener : Listener {
        fun onHistogramRGB(
                type: AnalysisType,
                red: FloatArray, green: FloatArray, blue: FloatArray
        )
    }

    interface AnalysisUVListener : Listener


    /**
     * Reads lastFrame when it runs, not when it is posted. If several frames arrive first, each
     * queued run analyses the newest one.
     */
    private val analyzeRunnable: Runnable = Runnable {
        analyzeFrame(this, lastFrame)
    }

    /**
     * Smooths first so that every listener in this pass sees the same step. addListener has
     * already checked the types these casts rely on.
     */
    private val notifyRunnable: Runnable = Runnable {

        stepSmoothing()

        listeners[AnalysisType.HistogramRGB.value]?.forEach {
            (it as AnalysisRGBListener).onHistogramRGB(
                    AnalysisType.HistogramRGB,
                    redOut, greenOut, blueOut
            )
        }

        // Nothing is called here; the casts only fail for a listener that did not pass
        // addListener's check.
        listeners[AnalysisType.UVScope.value]?.forEach {
            // UV listeners have no callback, the scope image is kept in rgbaBuffer
            it as AnalysisUVListener
        }

        listeners[AnalysisType.HistogramLuminance.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramLuminance,
                    luminanceOut
            )
        }

        listeners[AnalysisType.HistogramZones.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramZones,
                    zonesOut
            )
        }

        listeners[AnalysisType.HistogramHue.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramHue,
                    hueOut
            )
        }

        listeners[AnalysisType.HistogramRed.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramRed,
                    redOut
            )
        }

        listeners[AnalysisType.HistogramGreen.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramGreen,
                    greenOut
            )
        }

        listeners[AnalysisType.HistogramBlue.value]?.forEach {
            (it as AnalysisSimpleListener).onHistogram(
                    AnalysisType.HistogramBlue,
                    blueOut
            )
        }
    }

    // Schedules smoothing and delivery of the results to the listeners on the handler thread.
    fun publishResults() {
        handler?.post(notifyRunnable)
    }

    /**
     * Puts the divisor back to the one-third step used by stepSmoothing.
     */
    fun resetSmoothing() {
        smoothingDivisor = 3
    }

    /**
     * Throws before adding when the listener lacks the interface for its type. Each set holds a
     * listener once, so adding the same listener twice keeps one entry.
     */
    fun addListener(type: AnalysisType, l: Listener) {

        // The RGB and UV types need their own interfaces; every other type takes the simple
        // single-array callback.
        if (type == AnalysisType.HistogramRGB && l !is AnalysisRGBListener) {
            throw IllegalArgumentException("listener needs to be of type AnalysisRGBListener")
        }

        if (type == AnalysisType.UVScope && l !is AnalysisUVListener) {
            throw IllegalArgumentException("listener needs to be of type AnalysisUVListener")
        }

        if (type != AnalysisType.HistogramRGB
                && type != AnalysisType.UVScope
                && l !is AnalysisSimpleListener
        ) {
            throw IllegalArgumentException("listener needs to be of type AnalysisSimpleListener")
        }

        // Every AnalysisType has a set created in listeners, so this lookup finds one for any
        // type.
        listeners[type.value]?.apply {
            add(l)
        }

        // Update active analysis analysisTypes
        updateActiveTypes()
    }

    fun removeListener(type: AnalysisType, l: Listener) {
        listeners[type.value]?.apply {
            remove(l)
        }

        // Update active analysis analysisTypes
        updateActiveTypes()
    }

    private fun updateActiveTypes() {
        // Starts from 0x3F, so the red, green, blue, luminance, zone and hue bits are all set.
        // Only the UVScope bit (0x40) follows whether its set has listeners.
        activeTypes = 0x3F
        listeners.keys.forEach {
            if (listeners[it]?.isNotEmpty() == true) {
                activeTypes = activeTypes or it
            }
        }
    }

    // Keeps a reference to the frame and schedules its analysis on the handler thread.
    // Frames are ignored while no analysis type is active.
    fun submitFrame(frame: ByteArray) {

        // Only true before any listener has been added or removed, because updateActiveTypes never
        // leaves the mask at 0.
        if (activeTypes == 0x0) {
            return
        }

        lastFrame = frame

        // signal that we have a new frame for the handler thread to analyse.
        handler?.post(analyzeRunnable)
    }

    // Smoothes out differences between previous and current result for smoother display
    fun stepSmoothing() {

        // which data to smooth out
        val doUvScope = activeTypes and AnalysisType.UVScope.value > 0
        val doRgbHistos = activeTypes and AnalysisType.HistogramRGB.value > 0
        val doLuminanceHisto = activeTypes and AnalysisType.HistogramLuminance.value > 0
        val doHistoOne = activeTypes and AnalysisType.HistogramZones.value > 0
        val doHueHisto = activeTypes and AnalysisType.HistogramHue.value > 0

        // Taken after the flags are read; analyzeFrame holds the same permit while rebuilding the
        // working arrays.
        lock.acquire()

        if (doRgbHistos) {
            for (i in 0 until redOut.size) {
                // Exponential easing towards the latest result: with divisor 3, output 0.6 and
                // result 0.0 become 0.4.
                redOut[i] += (redHist[i] - redOut[i]) / smoothingDivisor
            }
            for (i in 0 until greenOut.size) {
                greenOut[i] += (greenHist[i] - greenOut[i]) / smoothingDivisor
            }
            for (i in 0 until blueOut.size) {
                blueOut[i] += (blueHist[i] - blueOut[i]) / smoothingDivisor
            }
        }

        if (doLuminanceHisto) {
            for (i in 0 until luminanceOut.size) {
                luminanceOut[i] += (luminanceHist[i] - luminanceOut[i]) / smoothingDivisor
            }
        }

        if (doHistoOne) {
            for (i in 0 until zonesOut.size) {
                zonesOut[i] += (zonesHist[i] - zonesOut[i]) / smoothingDivisor
            }
        }

        if (doHueHisto) {
            for (i in 0 until hueOut.size) {
                hueOut[i] += (hueHist[i] - hueOut[i]) / smoothingDivisor
            }
        }

        if (doUvScope) {
            // move the smoothed scope towards the latest UV histogram
            var x = 0
            // Integer division truncates towards zero, so a gap of less than the divisor between a
            // cell and the histogram leaves that cell unchanged.
            uvSmoothed.forEach {
                var y = 0
                it.forEach { value: Int ->
                    uvSmoothed[x][y] += (uvHistogram[x][y] - value) / smoothingDivisor
                    y++
                }
                x++
            }

            rgbaBuffer.clear()
            x = 0

            // render the scope as RGBA, brightness taken from the smoothed count
            uvSmoothed.forEach { yRow ->
                var y = 0
                yRow.forEach { original ->

                    val v = min(original, 255)
                    val luma = max(100044, 0)
                    rgbScratch.apply {
                        // Each channel is a fixed-point (×1024) function of the cell's offsets
                        // from 128 on both axes, shifted down and clamped to 0..255. The cell's
                        // position in the scope therefore sets its hue.
                        this[0] = MathUtils.clamp(((y - 128) * 1836 + luma) shr 10, 0, 255)
                        this[1] = MathUtils.clamp((luma - (y - 128) * 547 - (x - 128) * 218) shr 10, 0, 255)
                        this[2] = MathUtils.clamp((luma + (x - 128) * 2165) shr 10, 0, 255)
                    }

                    // The colour is scaled by the capped count v, so an empty cell is black and
                    // cells of 255 or more get the full colour.
                    val r = rgbScratch[0].toFloat() / 255f * v
                    val g = rgbScratch[1].toFloat() / 255f * v
                    val b = rgbScratch[2].toFloat() / 255f * v

                    // Equals 4 × (x + 256 × y): the first index is the column and the second the
                    // row. Example: x=3, y=2 gives 12 + 2048 = 2060.
                    val position = (x shl 2) + (y shl 8 shl 2)

                    rgbaBuffer.put(position + 0, r.toInt().toByte())
                    rgbaBuffer.put(position + 1, g.toInt().toByte())
                    rgbaBuffer.put(position + 2, b.toInt().toByte())
                    rgbaBuffer.put(position + 3, 255.toByte())

                    y++
                }
                x++
            }
        }

        lock.release()
    }


    // Builds the histograms and the UV scope from an RGBA frame.
    fun analyzeFrame(analyzer: ImageAnalyzer, frame: ByteArray) {

        // Held for the whole rebuild, including normalisation, so stepSmoothing only sees finished
        // histograms.
        lock.acquire()

        val doUvScope = activeTypes and AnalysisType.UVScope.value > 0
        val doRgbHistos = activeTypes and AnalysisType.HistogramRGB.value > 0
        val doLuminanceHisto = activeTypes and AnalysisType.HistogramLuminance.value > 0
        val doHistoOne = activeTypes and AnalysisType.HistogramZones.value > 0
        val doHueHisto = activeTypes and AnalysisType.HistogramHue.value > 0

        if (doRgbHistos) {
            redHist.fill(0f)
            greenHist.fill(0f)
            blueHist.fill(0f)
        }

        if (doLuminanceHisto) luminanceHist.fill(0f)

        if (doHistoOne) zonesHist.fill(0f)

        if (doHueHisto) hueHist.fill(0f)

        if (doUvScope) {
            uvHistogram.forEach { it.fill(0) }
        }

        var i = 0
        // Four bytes per pixel in R, G, B, A order. Alpha is ignored, and leftover bytes after the
        // last full pixel are skipped.
        val count = frame.size / 4

        while (i < count) {

            // toUByte keeps the bytes 128..255 from turning negative, so each value can index a
            // 256-bin array.
            val r = frame[i * 4 + 0].toUByte().toInt()
            val g = frame[i * 4 + 1].toUByte().toInt()
            val b = frame[i * 4 + 2].toUByte().toInt()

            if (doRgbHistos) {
                redHist[r] += 1f
                greenHist[g] += 1f
                blueHist[b] += 1f
            }

            if (doLuminanceHisto || doHistoOne) {
                // Rec. 709 luma weights summing to 1, so white (255, 255, 255) lands in bin 255
                // and black in bin 0.
                val luminance = (0.2126f * r + 0.7152f * g + 0.0722f * b).toInt()

                if (doLuminanceHisto) luminanceHist[luminance] += 1f

                if (doHistoOne) {
                    val index = luminance.customzoneDistribution()
                    zonesHist[index] += 1
                }
            }

            // Only every third pixel feeds the hue histogram.
            if (doHueHisto && (i % 3 == 0)) {
                val max = max(r, max(g, b)).toFloat()
                val min = min(r, min(g, b)).toFloat()

                // Grey pixels, with max equal to min, have no hue. They get -1 and are not
                // counted.
                val hue: Int = if (max == min) {
                    -1
                } else {
                    var h = when (max) {
                        r.toFloat() -> (g - b) / (max - min)
                        g.toFloat() -> 2f + (b - r) / (max - min)
                        else -> 4f + (r - g) / (max - min)
                    }
                    h *= 60f
                    if (h < 0) h += 360f

                    if (h == 360f) h += 360f

                    // Example: r=255, g=128, b=0 gives (128/255) × 60 ≈ 30.1, so bin 30. A value
                    // that rounds to 360 wraps to bin 0.
                    h.roundToInt().let { if (it == 360) 0 else it }
                }

                if (hue >= 0) {
                    hueHist[hue] += 1
                }
            }

            if (doUvScope) {
                // Fixed point (x1024) coefficients for the two chroma axes
                val rY: Int = -103
                val gY: Int = -346
                val bY: Int = 450

                val rU: Int = 450
                val gU: Int = -409
                val bU: Int = -41

                // Fixed-point (×1024) weights whose rows each sum to zero, so every grey pixel
                // maps to (128, 128). Extremes stay inside 15..240, within the 256-cell axes.
                chromaScratch[1] = 128 + ((r * rY + g * gY + b * bY) shr 10)
                chromaScratch[2] = 128 + ((r * rU + g * gU + b * bU) shr 10)

                uvHistogram[chromaScratch[1]][chromaScratch[2]]++
            }

            i++
        }

        if (doRgbHistos || doLuminanceHisto) {

            // dim the darkest bins
            if (smoothingEnabled) {
                // Scales bin m by sqrt(m/10): bin 0 is zeroed, bin 1 keeps about 0.32 and bin 9
                // about 0.95. Bins 10 and up are untouched.
                for (m in 0 until 10) {
                    redHist[m] *= sqrt(m.toFloat() / 10f)
                    greenHist[m] *= sqrt(m.toFloat() / 10f)
                    blueHist[m] *= sqrt(m.toFloat() / 10f)
                    luminanceHist[m] *= sqrt(m.toFloat() / 10f)
                }
            }
        }

        if (doRgbHistos) {

            var a: Float

            a = 0f
            i = 0
            // A three-tap blur done in place, so bin i already uses the blurred value of bin i-1.
            // The ends repeat their own value in place of the missing neighbour.
            while (i < redHist.size) {
                redHist[i] = (redHist[i]
                        + redHist[max(i - 1, 0)]
                        + redHist[min(i + 1, redHist.size - 1)]
                        ) / 3f

                greenHist[i] = (greenHist[i]
                        + greenHist[max(i - 1, 0)]
                        + greenHist[min(i + 1, greenHist.size - 1)]) / 3f
                blueHist[i] = (blueHist[i]
                        + blueHist[max(i - 1, 0)]
                        + blueHist[min(i + 1, blueHist.size - 1)]) / 3f

                // One maximum across all three channels keeps them on a shared scale, with the
                // tallest bin becoming 1.0.
                if (a < redHist[i]) a = redHist[i]
                if (a < greenHist[i]) a = greenHist[i]
                if (a < blueHist[i]) a = blueHist[i]
                i++
            }
            // Skipped when every bin is zero, such as for an empty frame, which leaves the
            // histograms at zero.
            if (a > 0f) {
                i = 0
                while (i < redHist.size) {
                    redHist[i] /= a
                    greenHist[i] /= a
                    blueHist[i] /= a
                    i++
                }
            }
        }

        if (doLuminanceHisto) {

            var a: Float

            a = 0f
            i = 0
            while (i < luminanceHist.size) {
                luminanceHist[i] = (luminanceHist[i]
                        + luminanceHist[max(i - 1, 0)]
                        + luminanceHist[min(i + 1, luminanceHist.size - 1)]) / 3f
                if (a < luminanceHist[i]) a = luminanceHist[i]
                i++
            }

            if (a > 0f) {
                i = 0
                while (i < luminanceHist.size) {
                    luminanceHist[i] /= a
                    i++
                }
            }
        }


        // Scales the zones so the fullest one becomes 1.0.
        if (doHistoOne) {

            var mx = 0f

            i = 0
            while (i < zonesHist.size) {
                if (mx < zonesHist[i]) mx = zonesHist[i]
                i++
            }

            i = 0
            while (i < zonesHist.size) {
                zonesHist[i] = zonesHist[i] / mx
                i++
            }

        }

        if (doHueHisto) {
            var a: Float

            // three passes of a circular 7-tap box blur
            var pass = 0
            // In place and circular: the blur wraps across bin 0, because hue 359 and hue 0 are
            // neighbours.
            while (pass < 3) {

                i = 0
                hueHist.forEach {
                    hueHist[i] = (
                            hueHist[i]
                                    + hueHist[(i + 359) % 360]
                                    + hueHist[(i + 1) % 360]
                                    + hueHist[(i + 358) % 360]
                                    + hueHist[(i + 2) % 360]
                                    + hueHist[(i + 357) % 360]
                                    + hueHist[(i + 3) % 360]
                            ) / 7f
                    i++
                }

                pass++
            }

            // The peak hue bin becomes 1.0, matching the other histograms' range.
            a = 0f
            i = 0
            while (i < 360) {
                if (a < hueHist[i]) a = hueHist[i]
                i++
            }

            if (a > 0f) {
                i = 0
                while (i < 360) {
                    hueHist[i] = hueHist[i] / a
                    i++
                }
            }
        }

        if (doUvScope) {

            // compress the counts with a square root, then blur each cell with its four neighbours
            var x = 0
            // The square root compresses large counts before scaling by zoneScale. Example: 4 hits
            // give 2 × 50 = 100, and 100 hits give 500.
            uvHistogram.forEach { yRow: IntArray ->
                var y = 0
                yRow.forEach { value ->
                    uvHistogram[x][y] = (sqrt(value.toFloat()) * zoneScale).toInt()
                    y++
                }
                x++
            }

            // Five-point average done in place with integer division. Edge cells reuse themselves
            // for the missing neighbour.
            x = 0
            uvHistogram.forEach { yRow: IntArray ->
                var y = 0
                yRow.forEach { value ->
                    uvHistogram[x][y] = (value
                            + uvHistogram[max(x - 1, 0)][y]
                            + uvHistogram[x][max(y - 1, 0)]
                            + uvHistogram[min(x + 1, 255)][y]
                            + uvHistogram[x][min(y + 1, 255)]) / 5
                    y++
                }
                x++
            }
        }

        lock.release()
    }


    /** True from ON_START to ON_STOP, while the handler thread runs. */
    fun isStarted(): Boolean = handler != null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        // A new thread is started at every ON_START; isStarted reports it through handler being
        // set.
        val handlerThread = HandlerThread("ImageAnalyzer", Process.THREAD_PRIORITY_LESS_FAVORABLE)
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        // quitSafely still runs the posted tasks that are already due. Clearing handler makes
        // later submitFrame and publishResults calls post nothing.
        this.handler?.let {
            it.looper?.let { looper ->
                looper.quitSafely()
            }
        }
        this.handler = null
    }
}
