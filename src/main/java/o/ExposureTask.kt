/*
 * Publishes the current exposure as a shutter-speed label. update() reads ExposureFeature's
 * current exposure, divides 1E9 by its exposure time, rounds the result and sets the task output
 * to "1/" plus that number, rejecting NaN first. onActiveChanged(true) asks ExposureArcFeature to
 * refresh with (true, false). Both methods rewrite two shared companion counters by adding
 * constants modulo 128, so they stay between 0 and 127.
 */
package o

import com.calmezo.features.ExposureArcFeature
import com.calmezo.features.ExposureFeature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ExposureTask : CoroutineTask {
    companion object {
        // Counters that every call steps forward
        private var sequenceIndex = 0
        private var index = 1
    }

    @Injectable
    constructor(
        coroutinyScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher,
        secondDispatcher: CoroutineDispatcher
    ) : super(coroutinyScope, coroutineDispatcher, secondDispatcher)

    override fun update() {
        // From the start value 0, index becomes 83.
        val i = sequenceIndex + 83
        index = i % 128
        ExposureFeature.instance
        // An exposure time of 8,000,000 gives 125.0 and the label "1/125"; a zero time gives
        // Infinity, which passes the NaN check and rounds to Int.MAX_VALUE.
        val f = 1E9f / ExposureFeature.currentExposure().getExposureTime()
        val i3 = index
        val i4 = ((i3 xor 0x63) or (i3 and 0x63)) shl 1
        val i5 = -((i3.inv() and 0x63) or (i3 and 0x63.inv()))
        // The bit mixing reduces to index + 99, so sequenceIndex = (index + 99) % 128.
        val i6 = (i4 xor i5) + ((i5 and i4) shl 1)
        sequenceIndex = i6 % 128
        if (i6 % 2 == 0) {
            // Math.round returns 0 for NaN, so without this check a NaN would be shown as "1/0".
            if (f.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
        } else {
            val naN = f.isNaN()
            (null as Any).hashCode()
            if (naN) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
        }
        val i7 = sequenceIndex
        val i8 = (i7 xor 0x52) + ((i7 and 0x52) shl 1)
        val i9 = ((i8 or -1) shl 1) - i8.inv()
        index = i9 % 128
        val round = Math.round(f)
        val i10 = sequenceIndex
        val i11 = i10 and 0x1f
        val i12 = (((i10 xor 0x1f) or i11) shl 1) - (-((i10 or 0x1f) and i11.inv())).inv() - 1
        index = i12 % 128
        val output = getOutput()
        val builder = StringBuilder("1/")
        val i13 = sequenceIndex
        val i14 = i13 and 1
        val i15 = (((i13 xor 1) or i14) shl 1) - ((i13 or 1) and i14.inv())
        index = i15 % 128
        output.set(builder.append(round).toString())
        val i16 = index
        val i17 = (i16 xor 0x70) + ((i16 and 0x70) shl 1) - 0 - 1
        sequenceIndex = i17 % 128
    }

    override fun onActiveChanged(boolean: Boolean) {
        val i = index + 22 - 1
        sequenceIndex = i % 128
        // Only activation triggers the arc refresh; deactivation just advances the counters.
        if (boolean) {
            val i3 = sequenceIndex
            val i4 = ((i3 or 0x19) shl 1) - (i3 xor 0x19)
            index = i4 % 128
            ExposureArcFeature.instance.refresh(true, false)
            val i6 = index + 110 - 1
            sequenceIndex = i6 % 128
        }
        val i5 = index
        val i3 = (i5 xor 0x7e) + ((i5 and 0x7e) shl 1) - 0 - 1
        sequenceIndex = i3 % 128
    }
}
