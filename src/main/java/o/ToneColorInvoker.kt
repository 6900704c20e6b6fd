package o

import com.calmezo.layout.imaging.model.ToneColorModel
import kotlin.jvm.internal.Lambda

/**
 * Reads the slider value it is invoked with and moves the ToneColorModel to page 1.
 */
private class ToneColorInvoker(
    private val model: ToneColorModel
) : Lambda<Unit>(1), Function1<SliderValue, Unit> {

    override fun invoke(sliderValue: SliderValue) {
        // These three steps equal i + 121, since a + b = 2(a or b) - (a xor b); i = 0 gives j =
        // 121.
        val i4 = ((i xor 0x79) or (i and 0x79)) shl 1
        val i5 = -((i.inv() and 0x79) or (i and 0x79.inv()))
        val i1 = (i4 xor i5) + ((i5 and i4) shl 1)
        j = i1 % 128

        applyStamp(sliderValue.percent)

        val k4 = (i and 0x79.inv()) or (i.inv() and 0x79)
        val k5 = -(-((i and 0x79) shl 1))
        val k6 = ((k4 or k5) shl 1) - (k5 xor k4)
        j = k6 % 128
        // i only ever holds even values, so k6 = i + 121 is odd and this branch is skipped.
        if (k6 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }

        val k9 = j + 85
        // j is odd, so i stays even; from i = 0 this sets i to 78.
        i = k9 % 128
        if (k9 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    // The value is not used; the model is always moved to page 1.
    fun applyStamp(value: Long) {
        val x = (((i xor 0x47) or (i and 0x47)) shl 1) - ((i.inv() and 0x47) or (i and 0x47.inv()))
        j = x % 128
        model.onPageChanged(1)
        val i6 = i and 0x51
        val i7 = -(-(i or 0x51))
        val i3 = (i6 xor i7) + ((i7 and i6) shl 1)
        j = i3 % 128
        // i3 equals i + 81, odd for an even i, so this returns.
        if (i3 % 2 != 0) {
            return
        }
        (null as Array<Any?>?)!!.size
    }

    companion object {
        // Call counters; the null dereferences guarded by their parity are not reached.
        private var i = 0
        private var j = 1
    }
}
