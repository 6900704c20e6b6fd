/*
 * Keeps a shared sample metadata in a holder and replaces it in two ways. updateMetadata copies
 * the old metadata with the ad-prepare listener's value, or with a fixed integer on one
 * flag-guarded path. applyMetadata sets the read flags to REJECT or NORMAL, as the accessor
 * decides. Each step also advances two companion counters modulo 128, and their parity picks
 * written values and whether a call throws, so results depend on all earlier calls.
 */
package o

import com.calmezo.remote.features.Record
import kotlinx.coroutines.CoroutineScope

class SampleMetadataController {
    private val scope: CoroutineScope

    private var flag: Boolean = false

    /**
     * Both methods read and replace this value; each write passes the value just read into the
     * factory and stores what it returns.
     */
    private val sampleHolder: SampleHolder<`SampleQueue$SharedSampleMetadata`>

    private val listenerHolder: SampleHolder<`AdsMediaSource$AdPrepareListener`>

    /**
     * While this is null, applyMetadata skips its checks and writes REJECT.
     */
    private var accessor: `MediaCodecVideoRenderer$VideoFrameProcessorManager$VideoFrameProcessorAccessor`? = null

    // Sets the listener's value on the sample metadata, or a fixed resource while the flag is set.
    fun updateMetadata() {
        // The counters only ever hold step % 128 of non-negative sums, so they stay in 0..127 and
        // step is never negative.
        var step = primaryCounter + 79
        secondaryCounter = step % 128
        if (flag) {
            step = primaryCounter + 73
            secondaryCounter = step % 128
            // The fixed integer is written only when the flag is set and this check returns false;
            // otherwise control falls through to the listener path.
            if (!MediaCodecVideoRenderer.TypeReference()) {
                step = secondaryCounter + 37
                primaryCounter = step % 128
                val oldMetadata = sampleHolder.get()
                // Throws before any write when this sum is odd, leaving the stored metadata
                // unchanged.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                step = secondaryCounter + 41
                primaryCounter = step % 128
                val newMetadata = `SampleQueue$SharedSampleMetadata`.ForegroundServiceStartNotAllowedException(oldMetadata, false, false, false, null, 0L, 2131230993, null, false, false, false, false, null, null, null, 32527 - 16176)
                sampleHolder.set(newMetadata)
                step = primaryCounter + 75
                secondaryCounter = step % 128
                // This throw fires after the write, so the new metadata is already stored.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }

        val oldMetadata = sampleHolder.get()
        step = primaryCounter + 105
        secondaryCounter = step % 128
        // The counter's parity picks the values passed on below.
        val firstEven = step % 2 == 0
        val adPrepareListener = listenerHolder.get()
        step = secondaryCounter + 5
        primaryCounter = step % 128
        val secondOdd = step % 2 != 0
        val adPrepareListenerValue = adPrepareListener.value()
        // With both counters at 0 and the flag false, step runs 79, then 105 (odd, so firstEven is
        // false and 0L is passed), then 110 (even, so secondOdd is false).
        val newMetadata = `SampleQueue$SharedSampleMetadata`.ForegroundServiceStartNotAllowedException(oldMetadata, false, firstEven, firstEven, null, if (firstEven) 1L else 0L, adPrepareListenerValue, null, secondOdd, false, false, false, null, null, null, 32527 - 16176)
        sampleHolder.set(newMetadata)
        step = primaryCounter + 7
        secondaryCounter = step % 128
    }

    // Sets the read flags of the sample metadata to REJECT, or back to NORMAL where the accessor allows it.
    fun applyMetadata() {
        var step = secondaryCounter + 57
        primaryCounter = step % 128
        val oldMetadata = sampleHolder.get()
        // A call throws here, before anything is written, whenever secondaryCounter + 57 is odd.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        step = primaryCounter + 43
        secondaryCounter = step % 128

        var setReject = true
        // A null accessor or a false result here goes straight to the REJECT write.
        if (accessor?.TypeReference() == true) {
            step = secondaryCounter + 91
            primaryCounter = step % 128
            var accessorRejects = false
            // The accessor's own REJECT value blocks the NORMAL path only while Record.isActive
            // holds; otherwise accessorRejects stays false.
            if (Record.isActive) {
                step = primaryCounter + 105
                secondaryCounter = step % 128
                accessorRejects = accessor?.value() == `SampleStream$ReadFlags`.REJECT
            }
            if (!accessorRejects && accessor?.getType() == true) {
                step = secondaryCounter + 75
                primaryCounter = step % 128
                val currentMetadata = sampleHolder.get()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                step = primaryCounter + 83
                secondaryCounter = step % 128
                val currentFlags = currentMetadata.ServiceStartNotAllowedException()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                // A stored flag other than REJECT is left as it is and nothing is written; only a
                // stored REJECT is turned back to NORMAL.
                if (currentFlags != `SampleStream$ReadFlags`.REJECT) {
                    setReject = false
                } else {
                    val readFlags = `SampleStream$ReadFlags`.NORMAL
                    step = primaryCounter + 75
                    secondaryCounter = step % 128
                    step = primaryCounter + 45
                    secondaryCounter = step % 128
                    // Built from oldMetadata, read at the start of the call, not from
                    // currentMetadata.
                    val newMetadata = `SampleQueue$SharedSampleMetadata`.ForegroundServiceStartNotAllowedException(oldMetadata, false, false, false, readFlags, 0L, null, null, false, false, false, false, null, null, null, 32508 - 16133)
                    sampleHolder.set(newMetadata)
                    step = secondaryCounter + 17
                    primaryCounter = step % 128

                    return
                }
            }
        }

        if (setReject) {
            val readFlags = `SampleStream$ReadFlags`.REJECT
            step = secondaryCounter + 107
            primaryCounter = step % 128
            step = primaryCounter + 101
            secondaryCounter = step % 128
            val newMetadata = `SampleQueue$SharedSampleMetadata`.ForegroundServiceStartNotAllowedException(oldMetadata, false, false, false, readFlags, 0L, null, null, false, false, false, false, null, null, null, 32508 - 16133)
            sampleHolder.set(newMetadata)
            step = primaryCounter + 107
            secondaryCounter = step % 128
        }

        step = primaryCounter + 71
        secondaryCounter = step % 128
        // This check runs on every path that reaches the end, including the one that wrote
        // nothing, so it can throw after a REJECT write is stored.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks branches in the methods above.
        private var primaryCounter: Int = 0

        private var slots: Array<`generateLUT$lambda$0`<Any>>? = null

        private var secondaryCounter: Int = 0
    }
}
