/*
 * Draws a second icon the same way as the start action, from drawable ic_icon_0163. The color from
 * SetTargetFragmentUsageViolation.TargetApi.value() goes straight to RetainInstanceUsageViolation,
 * and the draw call always ends in 48. invoke and renderStopIcon keep counter even between calls
 * and check parity at fixed points.
 */
package o

object ServiceStopAction : Function3<setSupportImageTintList, getColor, Int, Unit>, connectToServices(3) {
    // Integrity counters: each step stores a value mod 128 and an unexpected parity throws.
    private var counter = 0
    private var auxCounter = 1

    init {
        val base = counter
        val step = ((base and 0x3b.inv()) or (base.inv() and 0x3b)) - ((base and 0x3b) shl 1).inv() - 1
        // Gives 0 + 0x3b = 59, and no parity check runs at load.
        auxCounter = step % 128
    }

    override fun invoke(scope: setSupportImageTintList, composer: getColor, flags: Int): Unit {
        val entry = counter
        val entryMasked = entry and 0x7d
        val entryShifted = ((entry xor 0x7d) or entryMasked) shl 1
        val entryNegated = -((entry or 0x7d) and entryMasked.inv())
        auxCounter = (((entryShifted or entryNegated) shl 1) - (entryNegated xor entryShifted)) % 128
        val beforeCall = counter
        val beforeCallFlip = (beforeCall and 0x1b.inv()) or (beforeCall.inv() and 0x1b)
        val beforeCallCarry = (beforeCall and 0x1b) shl 1
        // callStep equals beforeCall + 0x1b. counter is 0 on the first call, giving 27, which is
        // odd, so the check below passes.
        val callStep = (beforeCallFlip and beforeCallCarry) + (beforeCallCarry or beforeCallFlip)
        auxCounter = callStep % 128
        renderStopIcon(scope, composer, flags)
        val result = Unit
        // This check runs after renderStopIcon, so a throw here would come only after the draw
        // call has been made.
        if (callStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = auxCounter
        // exitStep is exit + 0x6d. On the first call auxCounter is 13, giving 122, which is even,
        // so the result is returned and counter stays even for the next call.
        val exitStep = (exit and 0x6d) + (exit or 0x6d)
        counter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun renderStopIcon(scope: setSupportImageTintList, composer: getColor, flags: Int) {
        val entry = counter
        val entryFlip = (entry and 0x2b.inv()) or (entry.inv() and 0x2b)
        val entryCarry = (entry and 0x2b) shl 1
        auxCounter = ((entryFlip and entryCarry) + (entryCarry or entryFlip)) % 128
        val painter = setBuffer.ServiceStartNotAllowedException(R.drawable.ic_icon_0163, composer, 6)
        // auxCounter is counter + 0x2b here (43 on the first call), so modifierStep is 56, which
        // is even, and no throw follows.
        val modifierStep = auxCounter + 13
        counter = modifierStep % 128
        val modifier = requireHost.TargetApi(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), 0.8f)
        if (modifierStep % 2 != 0) {
            throw NullPointerException()
        }
        val contentScale = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        val beforeFilter = counter
        // Reduces to beforeFilter + 0x4b, for example 56 + 75 = 131, stored as 3. That is odd, so
        // the draw call runs.
        val filterStep = (((beforeFilter xor 0x4b) or (beforeFilter and 0x4b)) shl 1) - (-((beforeFilter.inv() and 0x4b) or (beforeFilter and 0x4b.inv()))).inv() - 1
        auxCounter = filterStep % 128
        val colorFilter = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(SetTargetFragmentUsageViolation.TargetApi.value())
        if (filterStep % 2 == 0) {
            throw NullPointerException()
        }
        getContentPaddingBottom.ServiceStartNotAllowedException(painter, null, modifier, contentScale, null, 0.0f, colorFilter, composer, 1576376, 48)
        val exit = counter
        val exitMasked = exit and 0x55
        auxCounter = (((exit or 0x55) and exitMasked.inv()) - (exitMasked shl 1).inv() - 1) % 128
    }
}
