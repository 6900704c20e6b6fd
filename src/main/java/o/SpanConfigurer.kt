/*
 * Wraps configure as a three-argument function: invoke casts its arguments to
 * `prefixColor$material3_release`, getColor and Int and passes them on. configure either ends
 * early through viewport's OutcomeReceiver, or builds text from data via setSamplerTexId and hands
 * it, with position and viewport, to verifyCorrectness.SuppressLint. Companion counters shared by
 * all instances drive parity checks that can end a call with NullPointerException.
 */
package o

internal class SpanConfigurer(private val data: SpannedData, private val position: Int) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    fun configure(material: `prefixColor$material3_release`, viewport: getColor, i: Int) {
        val token = flowToken
        val doubled = ((token xor 7) or (token and 7)) shl 1
        val negated = -((token.inv() and 7) or (token and 7.inv()))
        val sum = (doubled xor negated) + ((negated and doubled) shl 1)
        flowState = sum % 128
        // 0x51 covers bits 0, 4 and 6, so this holds only when bit 4 is set and bits 0 and 6 are
        // clear: i = 16 or 48 passes, while 17 and 80 fail. The early return also needs viewport's
        // `Spatializer$OnSpatializerStateChangedListener`() to be true.
        if ((i and 0x51) == 16) {
            val state = flowState
            val next = ((state or 0x79) shl 1) - (-(state xor 0x79)).inv() - 1
            flowToken = next % 128
            if (viewport.`Spatializer$OnSpatializerStateChangedListener`()) {
                val current = flowToken
                val stepped = (((current xor 9) or (current and 9)) shl 1) - ((current.inv() and 9) or (current and 9.inv()))
                flowState = stepped % 128
                viewport.OutcomeReceiver()
                val last = flowToken + 96 - 1
                flowState = last % 128
                return
            }
        }
        val resourceId = data.ForegroundServiceStartNotAllowedException()
        val text = setSamplerTexId.ServiceStartNotAllowedException(resourceId, viewport)
        val before = flowState
        val lowBefore = before and 0x63
        val mixedBefore = (before xor 0x63) or lowBefore
        val sumBefore = ((lowBefore or mixedBefore) shl 1) - (mixedBefore xor lowBefore)
        flowToken = sumBefore % 128
        verifyCorrectness.SuppressLint(text, verifyCorrectness.SuppressLint(this.position), viewport, 0)
        val after = flowToken
        val lowAfter = after and 0x4b
        val mixedAfter = -(-((after xor 0x4b) or lowAfter))
        val total = (lowAfter xor mixedAfter) + ((mixedAfter and lowAfter) shl 1)
        flowState = total % 128
        if (total % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val token = flowToken
        val low = token and 0x61
        val high = token or 0x61
        // sum works out to token + 0x61, since xor plus the shifted and-bits is addition. With the
        // initial token 1 it is 98, and the next step adds 0x59 to give 187, stored as 59, which
        // is odd, so configure runs without the throw.
        val sum = (low xor high) + ((high and low) shl 1)
        flowState = sum % 128
        val prefixcolor = obj as `prefixColor$material3_release`
        val getcolor = obj2 as getColor
        val intValue = (obj3 as Number).toInt()
        val state = flowState
        val next = ((state and 0x59.inv()) or (state.inv() and 0x59)) + ((state and 0x59) shl 1)
        flowToken = next % 128
        // Both branches call configure once; on the even branch its effects have already happened
        // when the NullPointerException is thrown.
        if (next % 2 == 0) {
            configure(prefixcolor, getcolor, intValue)
            throw NullPointerException()
        } else {
            configure(prefixcolor, getcolor, intValue)
        }
        val current = flowToken
        val mixed = (current and 0x3d.inv()) or (current.inv() and 0x3d)
        val carry = -(-((current and 0x3d) shl 1))
        val total = (mixed xor carry) + ((carry and mixed) shl 1)
        flowState = total % 128
        if (total % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    companion object {
        // Counters that decide the branch checks; updated on every call.
        private var flowState = 0
        private var flowToken = 1
    }
}
