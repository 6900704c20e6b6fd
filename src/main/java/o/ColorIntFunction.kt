/*
 * A single shared two-argument function object that, when the flag bits allow it, calls
 * OutcomeReceiver on the given getColor and then returns Unit.
 */
package o

internal class ColorIntFunction : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        companion object {
            @JvmField
            val instance = ColorIntFunction()
        }

        // Skips the group when nothing has changed and skipping is allowed.
        fun applyColor(color: getColor, changed: Int) {
            // Masking with 11 keeps bits 0, 1 and 3, so changed 2 or 6 passes and changed 3 fails.
            if ((changed and 11) == 2 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
                color.OutcomeReceiver()
            }
        }

        override fun invoke(color: getColor, changed: Int): Unit {
            applyColor(color, changed)
            return Unit
        }
    }
