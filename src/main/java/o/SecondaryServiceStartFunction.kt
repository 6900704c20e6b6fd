/*
 * Runs as a three-argument function. If the flag argument passes a bit test and the color object's
 * check returns true, it only calls that object's OutcomeReceiver. Otherwise it hands a value
 * built from a string resource, then the tag and a number derived from value, to two
 * getPreviousIndex calls. invoke forwards to checkServiceStart, and both advance the shared
 * companion counters, whose parity picks the second call's arguments.
 */
package o

internal class SecondaryServiceStartFunction(
    private val tag: String,
    private val value: Int,
) : Function3<measure_3p2s80s, getColor, Int, Unit> {

    fun checkServiceStart(measure: measure_3p2s80s, color: getColor, i: Int) {
        var step = lastCounter + 0x2d
        counter = step % 128
        // Masks bits 0, 4 and 6 and requires that only bit 4 is set: i = 16 or 48 passes, while 17
        // or 80 (0x50) fails and goes straight to the getPreviousIndex calls.
        if ((i and 0x51) == 16) {
            step = lastCounter + 0x23
            counter = step % 128
            if (color.`Spatializer$OnSpatializerStateChangedListener`()) {
                step = counter + 95
                lastCounter = step % 128
                color.OutcomeReceiver()
                step = lastCounter + 0x33
                counter = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return
            }
        }
        val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_0568, color)
        step = lastCounter + 1
        counter = step % 128
        getPreviousIndex.ServiceStartNotAllowedException(text, null,
            0L, 0, 0L, color, 0, 30)
        step = counter + 0x6f
        lastCounter = step % 128
        // Step parity picks the argument pair: value 0x5000 gives (5 and 0xe) = 4 with 30, and
        // value 70 gives (4 xor 3) = 7 with 106.
        if (step % 2 == 0) {
            getPreviousIndex.ForegroundServiceStartNotAllowedException(tag, null,
                0L, 0, 0L, color, (value shr 12) and 0xe, 30)
        } else {
            getPreviousIndex.ForegroundServiceStartNotAllowedException(tag, null,
                0L, 0, 0L, color, (value % 66) xor 3, 106)
        }
    }

    override fun invoke(measure: measure_3p2s80s, color: getColor, s: Int): Unit {
        var step = lastCounter + 0x73
        counter = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        checkServiceStart(measure, color, s)
        val result = Unit
        step = lastCounter + 0xb
        counter = step % 128
        if (step % 2 == 0) {
            val unused = 7 / 0
        }
        return result
    }

    /**
     * Every instance shares these, so branch choices depend on the call history of the whole
     * class. Each update uses % 128 on a non-negative sum, which keeps them in 0..127.
     */
    companion object {
        // Counters whose parity picks branches; some parities throw on purpose.
        private var counter = 1
        private var lastCounter = 0
    }
}
