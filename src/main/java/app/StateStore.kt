/*
 * Keeps a fixed set of value holders handed in at construction and returns them through read-only
 * getters. Each getter also rewrites one or both counters in the companion object, which are
 * shared by every instance. The new value is a constant-offset sum of one counter, reduced modulo
 * 128, so the counters' contents depend on how many reads happened and in what order.
 */
package app

import o.SinglePeriodAdTimeline
import o.SinglePeriodTimeline
import o.`TrackGroupArray$$ExternalSyntheticLambda0`

/**
 * The holders are stored as given, and each getter returns its field reference unchanged.
 */
class StateStore(
    private val _adTimelines: Source<List<SinglePeriodAdTimeline>>,
    private val _active: Value<Boolean>,
    private val _floatKeyed: KeyedValue<Float, Key>,
    private val _settings: Settings,
    private val _index: Value<Int>,
    private val _flag: Value<Boolean>,
    private val _count: Value<Int>,
    private val _ready: Value<Boolean>,
    private val _name: Value<String>,
    private val _label: Value<String>,
    private val _tag: Value<String>,
    private val _id: Value<Long>,
    private val _intKeyed: KeyedValue<Int, Key>,
    private val _timeline: Value<SinglePeriodTimeline>,
    private val _ratio: Value<Float>,
    private val _handle: Value<`TrackGroupArray$$ExternalSyntheticLambda0`>,
    private val _updater: Updater
) {
    val index: Value<Int>
        get() {
            // Reads counter and writes shadowCounter. With counter at 0, step is 117 and
            // shadowCounter becomes 117.
            val step: Int = counter + 118 - 1
            shadowCounter = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return _index
        }

    val flag: Value<Boolean>
        get() {
            val seed: Int = shadowCounter
            // This works out to seed + 0x4b, because (-x).inv() equals x - 1 and 2*(a or b) - (a
            // xor b) equals a + b. With seed 1, first is 76 and counter becomes 76.
            val first: Int = ((seed or 0x4b) shl 1) - (-(seed xor 0x4b)).inv() - 1
            counter = first % 128
            val result: Value<Boolean> = _flag
            val next: Int = shadowCounter
            // high and low are 2*(next or 0x6b) and -(next xor 0x6b), so second is next + 107.
            // shadowCounter has not changed, so this write replaces the one made just above.
            val high: Int = ((next xor 0x6b) or (next and 0x6b)) shl 1
            val low: Int = -((next.inv() and 0x6b) or (next and 0x6b.inv()))
            val second: Int = (high xor low) + ((low and high) shl 1)
            counter = second % 128
            if (second % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    val count: Value<Int>
        get() {
            val seed: Int = shadowCounter
            // (seed and 0x20) + (seed or 0x20) equals seed + 32, so first is seed + 31.
            val first: Int = (seed and 0x20) + (seed or 0x20) + 0 - 1
            counter = first % 128
            val result: Value<Int> = _count
            val next: Int = shadowCounter
            // This reduces to next + 0x49, so the stored value is (shadowCounter + 73) % 128.
            val second: Int = ((next or 0x49) shl 1) - (-(next xor 0x49)).inv() - 1
            counter = second % 128
            return result
        }

    val isNetworkUnmetered: Value<Boolean>
        get() {
            val seed: Int = shadowCounter
            // This is the xor-plus-carry form of addition, so first is seed + 99. With seed 1,
            // counter becomes 100.
            val first: Int = (seed xor 0x63) + ((seed and 0x63) shl 1)
            counter = first % 128
            val result: Value<Boolean> = _ready
            if (first % 2 != 0) {
                52 / 0
            }
            // Starts from the counter value written just above, so shadowCounter ends up at
            // (shadowCounter + 99 + 33) reduced modulo 128 in two steps.
            val second: Int = counter + 33
            shadowCounter = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val name: Value<String>
        get() {
            val seed: Int = counter
            val mask: Int = seed and 0x4d
            // ((seed xor 0x4d) or mask) is seed or 0x4d, and the subtracted term is (seed xor
            // 0x4d) - 1, so step is seed + 77.
            val step: Int = (((seed xor 0x4d) or mask) shl 1) - (-((seed or 0x4d) and mask.inv())).inv() - 1
            shadowCounter = step % 128
            val result: Value<String> = _name
            if (step % 2 == 0) {
                13 / 0
            }
            return result
        }

    val label: Value<String>
        get() {
            val seed: Int = counter
            // Sums the and-part and the or-part of the same operands, so step is seed + 81.
            val step: Int = (seed and 0x51) + (seed or 0x51)
            shadowCounter = step % 128
            if (step % 2 == 0) {
                val result: Value<String> = _label
                93 / 0
                return result
            }
            return _label
        }

    val tag: Value<String>
        get() {
            val seed: Int = shadowCounter
            // 2*(seed or 9) - (seed xor 9) equals seed + 9.
            val first: Int = ((seed or 9) shl 1) - (seed xor 9)
            counter = first % 128
            val result: Value<String> = _tag
            val next: Int = counter
            // Because high is 2*(next or 0x2f) and low is -(next xor 0x2f), second is next + 47,
            // taken from the counter value just written.
            val high: Int = (next or 0x2f) shl 1
            val low: Int = -((next.inv() and 0x2f) or (next and 0x2f.inv()))
            val second: Int = (high xor low) + ((low and high) shl 1)
            shadowCounter = second % 128
            if (second % 2 == 0) {
                87 / 0
            }
            return result
        }

    val id: Value<Long>
        get() {
            val seed: Int = shadowCounter
            // sum is seed + 64. The next line gives -sum - 1 + 2*sum, which is seed + 63.
            val sum: Int = (seed xor 0x40) + ((seed and 0x40) shl 1)
            val first: Int = sum.inv() + ((sum and 0.inv()) shl 1)
            counter = first % 128
            val result: Value<Long> = _id
            val next: Int = shadowCounter
            val both: Int = next and 0x6b
            // Clearing the common bits from the or leaves next xor 0x6b, so second is next + 107.
            val either: Int = (next or 0x6b) and both.inv()
            val doubled: Int = -(-(both shl 1))
            val second: Int = (either xor doubled) + ((either and doubled) shl 1)
            counter = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val intKeyed: KeyedValue<Int, Key>
        get() {
            val seed: Int = shadowCounter
            val both: Int = seed and 0x75
            // ((seed xor 0x75) or both) is seed or 0x75, so first is seed + 117.
            val first: Int = both + ((seed xor 0x75) or both)
            counter = first % 128
            val result: KeyedValue<Int, Key> = _intKeyed
            if (first % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val second: Int = counter + 126 - 1
            shadowCounter = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val timeline: Value<SinglePeriodTimeline>
        get() {
            val seed: Int = shadowCounter
            // diff is the xor and carry is the doubled and, so their sum is seed + 113.
            val diff: Int = (seed and 0x71.inv()) or (seed.inv() and 0x71)
            val carry: Int = (seed and 0x71) shl 1
            val first: Int = (diff and carry) + (carry or diff)
            counter = first % 128
            val result: Value<SinglePeriodTimeline> = _timeline
            // Adds 47 to the counter value written just above.
            val second: Int = counter + 48 - 1
            shadowCounter = second % 128
            if (second % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    val ratio: Value<Float>
        get() {
            // Adds 35 to counter, for example 0 gives shadowCounter 35.
            val first: Int = counter + 37 - 1 - 1
            shadowCounter = first % 128
            val result: Value<Float> = _ratio
            if (first % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val seed: Int = counter
            // The and-plus-or sum less one is seed + 59, which replaces the earlier shadowCounter
            // write.
            val second: Int = (seed and 0x3c) + (seed or 0x3c) - 0 - 1
            shadowCounter = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    companion object {
        // Rolling counters advanced on every read; some parities deliberately throw.
        private var counter: Int = 0
        /**
         * Starts one above counter. Every write reduces its sum modulo 128 and each offset is
         * positive, so both counters stay between 0 and 127.
         */
        private var shadowCounter: Int = 1
    }
}
