/*
 * Turns a ContainerBox into a list of items built from the stored string array. invoke hands the
 * box to addItems, which passes the array size as the count, an optional key mapper, an
 * ArrayIndexer and a composable that wraps OutlinedTextFieldContent into box.value. Both companion
 * counters are shared by every instance and are stepped modulo 128 at nearly every step, so the
 * result of each parity check depends on all earlier calls.
 */
package o

/**
 * values sets the item count; round and the four longs go as they are into
 * OutlinedTextFieldContent.
 */
internal class BoxedValueFunction(
    private var values: Array<String>,
    private var round: isRound<Int>,
    private var firstLong: Long,
    private var secondLong: Long,
    private var thirdLong: Long,
    private var fourthLong: Long
) : connectToServices(1), Function1<Any?, Any> {
    private companion object {
        // Counters whose parity decides the branches that throw instead of running normally
        private var controlState = 0
        private var controlSeed = 1
    }

    fun addItems(box: ContainerBox) {
        // Example: with controlSeed 125, entry is 228, which is even, so there is no throw and
        // controlState becomes 100; next is then 101, which is odd, so execution continues.
        val entry = controlSeed + 103
        controlState = entry % 128
        clearConnections.SuppressLint(box, "")
        val ss = values
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = controlState + 1
        controlSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // An empty array only steps the counters, so box.value is never called.
        if (!ss.isNotEmpty()) {
            val skipped = controlSeed + 49
            controlState = skipped % 128
        } else {
            val filled = controlState + 55
            controlSeed = filled % 128
            val step = controlState + 91
            controlSeed = step % 128
            val stopped = PairCombiner.INSTANCE as onRecordingToFileDescriptorStopped<Int, String, Any>?
            val ss1 = values
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val round = this.round
            val l = firstLong
            val l1 = secondLong
            controlState = (controlSeed + 17) % 128
            val l2 = thirdLong
            val l3 = fourthLong
            val parity = controlState + 1
            controlSeed = parity % 128
            val length = ss.size
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            // The key mapper stays null when the PairCombiner.INSTANCE cast gives null, and
            // box.value is then called without one.
            val keyMapper: Function1<in Int, Any>?
            if (stopped != null) {
                keyMapper = ArrayElementMapper(stopped, ss) as Function1<in Int, Any>
                controlSeed = (controlState + 39) % 128
                controlState = (controlSeed + 47) % 128
            } else {
                controlSeed = (controlState + 103) % 128
                keyMapper = null
            }
            val indexer = ArrayIndexer(ss) as Function1<in Int, Any?>
            val content = OutlinedTextFieldContent(ss, ss1, round, l, l1, l2, l3)
            clearConnections.SuppressLint(content, "")
            val composable = getPopEnterAnim(1600639390, true)
            val wrap = controlState + 71
            controlSeed = wrap % 128
            composable.ForegroundServiceStartNotAllowedException(content)
            val itemContent = composable as getPostOnViewCreatedAlpha
            if (wrap % 2 == 0) {
                throw NullPointerException()
            }
            val last = controlState + 91
            controlSeed = last % 128
            // The item count passed here is the array size that was read before the branch.
            box.value(length, keyMapper, indexer, itemContent as Function4<in Int, Any>)
            if (last % 2 == 0) {
                throw NullPointerException()
            }
        }
        // This final step runs on both the empty and the filled path.
        val i = controlSeed
        controlState = (i + 63) % 128
    }

    override fun invoke(p1: Any?): Any {
        val sum = controlSeed + 23
        controlState = sum % 128
        if (sum % 2 != 0) {
            val box = p1 as ContainerBox
            addItems(box)
            // On an odd sum, Unit is read but never returned, because this branch always throws.
            Unit
            throw NullPointerException()
        } else {
            // An even sum from controlSeed + 23 adds the items and returns Unit.
            addItems((p1 as ContainerBox))
            return Unit
        }
    }

    init {
        // For the first instance, controlState 0 gives controlSeed 125, and then sum is 240, which
        // is even, so construction succeeds with controlState 112.
        controlSeed = (controlState + 125) % 128
        val sum = controlSeed + 115
        controlState = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }
}
