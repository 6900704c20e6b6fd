/*
 * Drives a Float tween between positions 0 and 1, and keeps a list of value listeners. The animate
 * calls first map their input from sourceRange into targetRange. Start, end and jump calls set
 * isActive, and stop clears it.
 */
package app

import android.util.Range
import kotlinx.coroutines.CoroutineScope

abstract class FloatAnimator {

	private var isActive = false
	private val scope: CoroutineScope
	private val listeners: MutableList<Listener>
	private val targetRange: Range<Float>
	private val animation: Tween<Float>
	private val sourceRange: Range<Float>
	private var writeValue: Float
	private var readValue: Float
	private val currentValue: ValueHolder<Float>
	private val startValue: ValueHolder<Float>
	private val endValue: ValueHolder<Float>
	private var task: Task<Float>? = null

	open fun jumpToEnd() {
		isActive = true
		animation.jumpTo(1f)
	}

	fun animateToStart(input: Float) {
		isActive = true
		// Rescales input from sourceRange into targetRange, then passes it to animateTo with
		// target position 0.
		val mapped = Ranges.Mapper.map(sourceRange, targetRange, input)
		animation.animateTo(0f, mapped)
	}

	fun animateToEnd(input: Float) {
		isActive = true
		val mapped = Ranges.Mapper.map(sourceRange, targetRange, input)
		animation.animateTo(1f, mapped)
	}

	fun write() {
		// Unlike the animate and jumpToEnd calls, this leaves isActive unchanged.
		animation.jumpTo(writeValue)
	}

	fun read() {
		animation.jumpTo(readValue)
	}

	open fun stop() {
		isActive = false
		animation.stop()
	}

	fun addListener(listener: Listener) {
		// Locks on the animator itself, so adds and removes from different threads never change
		// the list at the same time.
		synchronized(this) {
			listeners += listener
		}
	}

	fun addCallback(callback: (Float) -> Unit) {
		synchronized(this) {
			listeners += Listener(callback)
		}
	}

	fun removeListener(listener: Listener) {
		synchronized(this) {
			listeners -= listener
		}
	}

	fun interface Listener {
		fun onValue(value: Float)
	}
}
