/*
 * Exposes onPreviewVisualizationModeChanged on a LutQamModel receiver as a one-argument function,
 * with the mode type imported as onTrackDataFound; both methods add constants to the shared flag
 * and counter, and each sum's parity decides between returning and throwing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.data.LutVisualizationMode as onTrackDataFound
import com.calmezo.layout.qam.model.LutQamModel

internal class PreviewVisualizationModeRef(receiver: Any?) : RemoteActivityViewModel(1, receiver, LutQamModel::class.java, "onPreviewVisualizationModeChanged", "onPreviewVisualizationModeChanged(Lcom/calmezo/layout/qam/data/LutVisualizationMode;)V", 0), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val seed = flag
        val mixed = seed xor 0x63
        // Twice the or minus the xor equals seed + 0x63, so from flag 0 counter becomes 99.
        val step = (((seed and 0x63) or mixed) shl 1) - mixed
        counter = step % 128
        forwardToModel(p1 as onTrackDataFound)
        val result = Unit
        val current = flag
        // Equals current + 0x31; with flag 6 this is 55, odd, so Unit is returned.
        val next = ((current or 0x31) shl 1) - (current xor 0x31)
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun forwardToModel(mode: onTrackDataFound) {
        val current = counter
        val common = current and 0x23
        val merged = (current xor 0x23) or common
        // Sums to current + 0x23: counter 99 gives 134, stored as flag 6, even, so the model is
        // called without throwing.
        val step = (common xor merged) + ((merged and common) shl 1)
        flag = step % 128
        if (step % 2 == 0) {
            (this.receiver as LutQamModel).onPreviewVisualizationModeChanged(mode)
        } else {
            (this.receiver as LutQamModel).onPreviewVisualizationModeChanged(mode)
            throw NullPointerException()
        }
        val seed = flag
        counter = ((seed xor 0x74) + ((seed and 0x74) shl 1) - 1) % 128
    }

    companion object {
        // Guard counters updated on every call; some parities make the call fail on purpose.
        private var flag = 0
        private var counter = 1
    }
}
