/*
 * Exposes a LutQamModel's lutVisualizationMode as a zero-argument function; invoke and
 * visualizationMode only write shadowCounter, each time deriving it from counter, and return the
 * model's mode.
 */
package o

import com.calmezo.layout.qam.data.LutVisualizationMode
import com.calmezo.layout.qam.model.LutQamModel
import kotlin.jvm.internal.Lambda

internal class LutVisualizationModeSupplier(private val model: LutQamModel) : Lambda<Any?>(0), () -> Any? {

    fun visualizationMode(): LutVisualizationMode? {
        // counter is never assigned, so it stays 0: step is always 35 and next is always 57, both
        // odd, and neither check throws.
        val step = counter + 35
        shadowCounter = step % 128
        val mode: LutVisualizationMode? = model.lutVisualizationMode
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        shadowCounter = (counter + 45) % 128
        return mode
    }

    override fun invoke(): Any? {
        shadowCounter = (counter + 83) % 128
        val mode = visualizationMode()
        val next = counter + 57
        shadowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return mode
    }

    companion object {
        // Rolling counters; certain parities make the call throw.
        private var counter = 0
        private var shadowCounter = 1
    }
}
