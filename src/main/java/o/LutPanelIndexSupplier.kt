/*
 * Exposes a LutQamModel's lutPanelIndex as a zero-argument function, with invoke and panelIndex
 * advancing the same companion counters, which all instances share, before returning the index.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel
import kotlin.jvm.internal.Lambda

internal class LutPanelIndexSupplier(private val model: LutQamModel) : Lambda<Any?>(0), () -> Any? {
    fun panelIndex(): Int? {
        counter = (shadowCounter + 35) % 128
        val index: Int? = model.lutPanelIndex
        counter = (shadowCounter + 117) % 128
        return index
    }

    override fun invoke(): Any? {
        val step = counter + 1
        shadowCounter = step % 128
        // First call: step is 1, which is odd, and next is 38, which is even, so both checks pass.
        val index = panelIndex()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = shadowCounter + 37
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return index
    }

    companion object {
        // Rolling counters; certain parities make the call throw.
        private var counter = 0
        private var shadowCounter = 1
    }
}
