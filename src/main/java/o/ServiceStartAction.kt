/*
 * Draws one icon as a three-argument function value. invoke checks a parity derived from
 * auxCounter, then calls renderStartIcon. renderStartIcon loads drawable ic_icon_0178 through
 * setBuffer and builds a modifier through requireHost.TargetApi. It derives a color from
 * SetTargetFragmentUsageViolation.TargetApi, wraps it with RetainInstanceUsageViolation, and
 * passes all of it to getContentPaddingBottom. The two counters are state kept across calls, and
 * their values choose which color arguments and which last argument are used.
 */
package o

object ServiceStartAction : Function3<setSupportImageTintList, getColor, Int, Unit>, connectToServices(3) {
    // Integrity counters: each step stores a value mod 128 and an unexpected parity throws.
    private var counter = 0
    /**
     * Starts odd and stays odd, because every write sets it to an even counter plus an odd
     * constant (71 or 55).
     */
    private var auxCounter = 1

    init {
        val base = counter
        val masked = base and 0x11
        val step = masked + ((base xor 0x11) or masked)
        auxCounter = step % 128
        // At load step is 0 + 0x11 = 17, which is odd, so loading the object does not throw.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(scope: setSupportImageTintList, composer: getColor, flags: Int): Unit {
        val base = auxCounter
        val masked = base and 0x55
        // This works out to base + 0x55, so with auxCounter 17 on the first call step is 102,
        // which is even, and the throw for odd values is skipped.
        val step = ((base or 0x55) and masked.inv()) - (masked shl 1).inv() - 1
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        renderStartIcon(scope, composer, flags)
        val result = Unit
        val tail = counter
        // Adds 0x37 to the counter left by renderStartIcon. After the first call (counter 96) this
        // gives 151 % 128 = 23, so each invoke advances auxCounter by 6 mod 128.
        auxCounter = ((tail xor 0x37) - ((tail and 0x37) shl 1).inv() - 1) % 128
        return result
    }

    fun renderStartIcon(scope: setSupportImageTintList, composer: getColor, flags: Int) {
        val entry = auxCounter
        // Sets counter to entry + 0x1d, so 17 gives 46, and the next line makes auxCounter 46 +
        // 0x47 = 117.
        counter = (((entry or 0x1d) shl 1) - (entry xor 0x1d)) % 128
        val afterEntry = counter
        val afterEntryMasked = afterEntry and 0x47
        val afterEntryMixed = (afterEntry xor 0x47) or afterEntryMasked
        auxCounter = (((afterEntryMasked or afterEntryMixed) shl 1) - (afterEntryMixed xor afterEntryMasked)) % 128
        val painter = setBuffer.ServiceStartNotAllowedException(R.drawable.ic_icon_0178, composer, 6)
        val baseModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3)
        val beforeScale = auxCounter
        val beforeScaleFlip = (beforeScale and 7.inv()) or (beforeScale.inv() and 7)
        val beforeScaleCarry = (beforeScale and 7) shl 1
        counter = (((beforeScaleFlip or beforeScaleCarry) shl 1) - (beforeScaleCarry xor beforeScaleFlip)) % 128
        val modifier = requireHost.TargetApi(baseModifier, 0.8f)
        val contentScale = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        val beforeColor = auxCounter
        val beforeColorOr = beforeColor or 0x7d
        val beforeColorShifted = beforeColorOr shl 1
        val beforeColorNegated = -((beforeColor and 0x7d).inv() and beforeColorOr)
        counter = (((beforeColorShifted or beforeColorNegated) shl 1) - (beforeColorNegated xor beforeColorShifted)) % 128
        val baseColor = SetTargetFragmentUsageViolation.TargetApi.value()
        val beforeCopy = auxCounter
        val beforeCopyMasked = beforeCopy and 0x67
        val beforeCopyFlip = (beforeCopy or 0x67) and beforeCopyMasked.inv()
        val beforeCopyCarry = beforeCopyMasked shl 1
        // copyStep is auxCounter + 0x67. Since auxCounter is odd here (117 on the first call gives
        // 220), the sum is even and the branch passing 14 is the one taken.
        val copyStep = (beforeCopyFlip xor beforeCopyCarry) + ((beforeCopyFlip and beforeCopyCarry) shl 1)
        counter = copyStep % 128
        val tintColor = if (copyStep % 2 == 0) {
            SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(baseColor, 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
        } else {
            SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(baseColor, 0.5f, 2.0f, 1.0f, 0.0f, 20, null)
        }
        val beforeFilter = auxCounter
        val beforeFilterShifted = ((beforeFilter xor 5) or (beforeFilter and 5)) shl 1
        val beforeFilterNegated = -((beforeFilter.inv() and 5) or (beforeFilter and 5.inv()))
        counter = ((beforeFilterShifted and beforeFilterNegated) + (beforeFilterNegated or beforeFilterShifted)) % 128
        val colorFilter = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(tintColor)
        val beforeDraw = auxCounter
        // drawStep is auxCounter + 0x6b, for example 117 + 107 = 224, which is even, so the call
        // ending in 48 runs. Its value mod 128 (96) is the counter that invoke reads next.
        val drawStep = (((beforeDraw xor 0x6b) or (beforeDraw and 0x6b)) shl 1) - ((beforeDraw.inv() and 0x6b) or (beforeDraw and 0x6b.inv()))
        counter = drawStep % 128
        if (drawStep % 2 == 0) {
            getContentPaddingBottom.ServiceStartNotAllowedException(painter, null, modifier, contentScale, null, 0.0f, colorFilter, composer, 1576376, 48)
        } else {
            getContentPaddingBottom.ServiceStartNotAllowedException(painter, null, modifier, contentScale, null, 0.0f, colorFilter, composer, 1576376, 108)
        }
    }
}
