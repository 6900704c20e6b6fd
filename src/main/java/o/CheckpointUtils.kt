/*
 * Renders a target shifted against an ad source's offsets inside a request group, and registers a
 * callback that repeats the render. The target is aligned to a lifecycle anchor and moved by the
 * negated source offsets. It is then rendered with transformed flags. If the group yields a
 * holder, that holder gets a LocalLambda, which calls back into the same function with the
 * captured arguments. Counters kept modulo 128 choose branches by parity.
 */
package o

object CheckpointUtils {
	// Control-flow counters; the parity of each update picks the branch taken.
	private var flowCounter = 1
	private var flowSeed = 0

	private fun containsTypeVariable(
		scope: TextFieldState,
		source: AdSource,
		destination: Destination<Key>,
		request: Request,
		flags: Int,
	) {
		val first = flowSeed + 59
		flowCounter = first % 128
		val group: Request = request.startGroup(1888062007)
		val target: Target = Target
		flowSeed = (flowCounter + 13) % 128
		val lifecycle = Lifecycle
		val second = flowSeed + 97
		flowCounter = second % 128
		val aligned: Target = scope.value(target, lifecycle.anchor())
		val x: Float = source.offsetX()
		if (second % 2 == 0) {
			throw NullPointerException()
		}
		val third = flowSeed + 99
		flowCounter = third % 128
		// Negating the offsets moves the target opposite to the source's offset.
		val offsetX: Float = Geometry.value(-x)
		val offsetY: Float = Geometry.value(-source.offsetY())
		if (third % 2 == 0) {
			throw NullPointerException()
		}
		val shifted: Target = ContentSizer.offset(aligned, offsetX, offsetY)
		val fourth = flowCounter + 21
		flowSeed = fourth % 128
		// From the initial counters, fourth is 62, which is even, so flags 0x3FF become (0x3FF and
		// 0x380) or 0x40, which is 0x3C0.
		val changedFlags: Int = if (fourth % 2 != 0) {
			flags xor 0x5637
		} else {
			(flags and 0x380) or 0x40
		}
		val fifth = flowSeed + 79
		flowCounter = fifth % 128
		renderTarget(shifted, source, destination, group, changedFlags, 0)
		val holder: ArrayHolder? = group.getArrayClass()
		if (fifth % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		// A callback is registered only when the group returns a holder.
		if (holder != null) {
			val callback: onRecordingToFileDescriptorStopped<Request, Int, Key> = LocalLambda(scope, source, destination, flags)
			val sixth = flowSeed + 81
			flowCounter = sixth % 128
			holder.setCallback(callback)
			flowSeed = (flowCounter + 67) % 128
		}
		flowCounter = (flowSeed + 27) % 128
	}

	// Re-runs the rendering with the captured arguments when the holder calls back.
	private class LocalLambda(
		private var scope: TextFieldState,
		private var source: AdSource,
		private var destination: Destination<Key>,
		private var flags: Int,
	) : connectToServices(2), onRecordingToFileDescriptorStopped<Request, Int, Key> {

		private fun redraw(request: Request) {
			val first = counter + 117
			seed = first % 128
			counter = (seed + 53) % 128
			val base = flags or 1
			// Bit 0 is always set. The masks pick every third bit, starting at bit 1 for low and
			// bit 2 for high. With flags 4, base is 5, high is 4 and low is 0, so kept becomes 1
			// or 2, which is 3.
			val low = base and 0x12492492
			val high = base and 0x24924924
			val second = counter + 7
			seed = second % 128
			val kept = (base and 0xC9249249.toInt()) or (high shr 1) or low
			val moved = (low shl 1) and high
			CheckpointUtils.containsTypeVariable(scope, source, destination, request, kept or moved)
		}

		/**
		 * The changed value is ignored. From counter 1, first is 106 and redraw leaves counter at
		 * 43, so second is 160; both values are even and nothing throws.
		 */
		override fun invoke(request: Request, changed: Int): Key {
			val first = counter + 105
			seed = first % 128
			redraw(request)
			if (first % 2 != 0) {
				throw NullPointerException()
			}
			val second = counter + 117
			seed = second % 128
			if (second % 2 != 0) {
				throw NullPointerException()
			}
			return Key
		}

		companion object {
			private var counter = 1
			private var seed = 0
		}
	}
}
