/*
 * Serves as the function that ProjectionDecoder hands out from emptyContent. invoke steps two
 * shared counters and passes its arguments to reset. reset calls OutcomeReceiver on the getColor
 * argument and returns early only when the flag test passes and that argument's Spatializer check
 * is true. invoke must set callCount before calling reset, because reset takes its parity from it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ImageProjectionBinder : Lambda<Unit>(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    // Rolling counters; their parity guards failure paths that are never meant to run
    private var initCount = 1
    private var callCount = 0

    init {
        initCount = (callCount + 17) % 128
    }

    public override operator fun invoke(analyze: `OutlinedTextFieldDefaults$DecorationBox$2`, expectedTypeKey: getColor, trackingFlags: Int) {
        callCount = (initCount + 95) % 128
        val step = initCount + 65
        callCount = step % 128
        // From a fresh start, init leaves initCount at 17, so step is 82 and reset sees callCount
        // 82. The even step lets invoke finish without throwing.
        reset(analyze, expectedTypeKey, trackingFlags)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public fun reset(analyze: `OutlinedTextFieldDefaults$DecorationBox$2`, expectedTypeKey: getColor, trackingFlags: Int) {
        val step = callCount + 1
        initCount = step % 128
        // The group may only be skipped for these change flags
        val canSkip = if (step % 2 == 0) {
            (trackingFlags xor 0x3f) == 28
        } else {
            (trackingFlags and 0x51) == 16
        }
        if (canSkip) {
            callCount = (initCount + 45) % 128
            if (expectedTypeKey.`Spatializer$OnSpatializerStateChangedListener`()) {
                callCount = (initCount + 45) % 128
                expectedTypeKey.OutcomeReceiver()
                initCount = (callCount + 11 - 1 - 0 - 1) % 128
                return
            }
        }
        // This is reached when the skip test fails or the Spatializer check is false; exit 178
        // from the traced state is even, so no exception is thrown.
        val exit = initCount + 95
        callCount = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }
}
