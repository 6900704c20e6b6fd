/*
 * Casts each TargetApi value to a nullable ReticlesFeature.Mode and passes it with the held view
 * model to ReticleModeObserverProvider.setMode.
 */
package o

import com.calmezo.features.ReticlesFeature
import com.calmezo.ui.main.viewmodels.ReticleModeObserverProvider
import com.calmezo.ui.main.viewmodels.ModeQamViewModel

class ModeReceiver(private val model: ModeQamViewModel) : getCurrentAdIndexInAdGroup<Any?> {
    companion object {
        // Rolling counters; an unexpected parity faults on purpose.
        private var shadowCounter = 1
        private var counter = 0
    }

    override fun TargetApi(newValue: Any?) {
        val current = counter
        shadowCounter = ((current and 0x63) + (current or 0x63)) % 128
        // Null gets through this nullable cast to setMode, but any other non-Mode value throws.
        val reticle = newValue as ReticlesFeature.Mode?
        ReticleModeObserverProvider.setMode(model, reticle)
        // This equals counter + 59, and counter stays at 0, so next is always 59 and nothing is
        // thrown.
        val next = ((counter and 0x3b.inv()) or (counter.inv() and 0x3b)) + ((counter and 0x3b) shl 1)
        shadowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return
    }
}
