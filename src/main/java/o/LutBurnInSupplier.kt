/*
 * Exposes a LutQamModel's isBurnIn as a zero-argument function: invoke steps the companion
 * counters, reads the value through burnIn, and returns it unless a parity check trips.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel
import kotlin.jvm.internal.Lambda

internal class LutBurnInSupplier(private val model: LutQamModel) : Lambda<Any?>(0), () -> Any? {

    fun burnIn(): Boolean? {
        val step = counter + 115
        shadowCounter = step % 128
        val burnIn: Boolean? = model.isBurnIn
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return burnIn
    }

    override fun invoke(): Any? {
        val step = shadowCounter + 47
        counter = step % 128
        // From the initial counters, step is 48, burnIn's step is 163 and next is 107, so no check
        // throws on the first call.
        val burnIn = burnIn()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = counter + 59
        shadowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return burnIn
    }

    companion object {
        // Rolling counters; certain parities make the call throw.
        private var counter = 0
        private var shadowCounter = 1
    }
}
