/*
 * Collects per-channel histogram, zone, hue and scope buffers and delivers them to listeners on a
 * background handler thread. Starting the lifecycle creates that thread and its handler, and
 * stopping it quits the looper and clears the handler. processRunnable runs processFrame and then,
 * while enabled is true, posts frameRunnable. frameRunnable waits on the shared semaphore and then
 * passes each buffer to the listeners registered under its channel key. Each listener receives the
 * buffer fields themselves, not copies.
 */
package com.calmezo.utils.analytics

import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.Semaphore

/**
 * Keeps histogram and scope buffers and delivers them, on a background handler thread,
 * to AnalysisListener instances by channel.
 */
object ImageAnalyzerOld : LifecycleObserver {

	/**
	 * Keys act as bit values: 7 is 1 + 2 + 4, the red, green and blue keys, and it gets a single
	 * combined RGB callback. A listener stored under a key must implement the interface that
	 * frameRunnable casts it to for that key, or delivery throws ClassCastException.
	 */
	private val listeners: HashMap<Int, MutableSet<AnalysisListener>> = hashMapOf(
			1 to mutableSetOf(),
			2 to mutableSetOf(),
			4 to mutableSetOf(),
			7 to mutableSetOf(),
			8 to mutableSetOf(),
			16 to mutableSetOf(),
			32 to mutableSetOf(),
			64 to mutableSetOf()
	)
	/**
	 * 256 * 256 * 4 = 262,144 bytes, passed as-is to UV listeners.
	 */
	private val frameBuffer: ByteBuffer
	private val luminanceHistogram: FloatArray
	private val redHistogram: FloatArray
	private val greenHistogram: FloatArray
	private val blueHistogram: FloatArray
	private val zones: FloatArray
	private val hueHistogram: FloatArray
	/**
	 * Null before onStart and after onStop; postFrame's safe call makes posting a no-op while
	 * stopped.
	 */
	private var handler: Handler?
	private val semaphore = Semaphore(1)
	private val processRunnable: Runnable
	private val frameRunnable: Runnable
	private var frameBytes: ByteArray
	private var enabled = true

	enum class AnalysisType {
		HistogramRed, HistogramGreen, HistogramBlue, HistogramRGB, HistogramLuminance, HistogramZones, HistogramHue, UVScope
	}

	init {
		handler = null
		// Allocated but not used
		val lookupTableA = Array(256) { IntArray(256) }
		val lookupTableB = Array(256) { IntArray(256) }
		frameBuffer = ByteBuffer.allocate(256 * 256 * 4)
		luminanceHistogram = FloatArray(256)
		redHistogram = FloatArray(256)
		greenHistogram = FloatArray(256)
		blueHistogram = FloatArray(256)
		zones = FloatArray(8)
		hueHistogram = FloatArray(360)
		// Reads the frameBytes field when it runs, not when the lambda is built, so reassigning
		// frameBytes changes what the next run processes.
		processRunnable = Runnable {
			processFrame(frameBytes)

			if (enabled) postFrame()
		}
		// Delivery happens on the handler thread, so listener callbacks run there.
		frameRunnable = Runnable {
			waitForFrame()
			listeners[7]?.forEach {
				(it as AnalysisRGBListener).onAnalysisFinishedRGB(
						AnalysisType.HistogramRGB, redHistogram, greenHistogram, blueHistogram
				)
			}
			listeners[64]?.forEach {
				(it as AnalysisUVListener).onAnalysisFinishedUV(
						AnalysisType.UVScope, frameBuffer
				)
			}
			listeners[8]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramLuminance, luminanceHistogram
				)
			}
			listeners[16]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramZones, zones
				)
			}
			listeners[32]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramHue, hueHistogram
				)
			}
			listeners[1]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramRed, redHistogram
				)
			}
			listeners[2]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramGreen, greenHistogram
				)
			}
			listeners[4]?.forEach {
				(it as AnalysisSimpleListener).onAnalysisFinishedFloats(
						AnalysisType.HistogramBlue, blueHistogram
				)
			}
		}

		frameBytes = ByteArray(0)
	}

	interface AnalysisListener {
		fun query(uri: Uri): Cursor
	}

	interface AnalysisSimpleListener : AnalysisListener {
		fun onAnalysisFinishedFloats(
				type: AnalysisType, values: FloatArray
		)
	}

	interface AnalysisRGBListener : AnalysisListener {
		fun onAnalysisFinishedRGB(
				type: AnalysisType, redValues: FloatArray, greenValues: FloatArray, blueValues: FloatArray
		)
	}

	interface AnalysisUVListener : AnalysisListener {
		fun onAnalysisFinishedUV(
				type: AnalysisType, buffer: ByteBuffer
		)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	internal fun onStart() {
		// A fresh thread is needed on each start because onStop quits the previous looper, and a
		// quit looper cannot run messages again.
		val thread = HandlerThread("ImageAnalyzer", 1)
		thread.start()
		handler = Handler(thread.looper)

		// Make sure ColorTransforms is initialised
		ColorTransforms
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	internal fun onStop() {
		// quitSafely still runs messages already due, then ends the thread's loop.
		handler?.looper?.quitSafely()
		handler = null
	}

	private fun postFrame() {
		handler?.post(frameRunnable)
	}

	/**
	 * Blocks until the semaphore is free.
	 */
	private fun waitForFrame() {
		// Releasing at once only waits for the permit to be free, without keeping it.
		semaphore.acquire()
		semaphore.release()
	}

	/**
	 * Blocks until the semaphore is free; the frame bytes are not otherwise used.
	 */
	private fun processFrame(frameBytes: ByteArray) {
		this@ImageAnalyzerOld.semaphore.acquire()
		this@ImageAnalyzerOld.semaphore.release()
	}
}
