/*
 * Implements Function3 by handing invoke to value, which calls OutcomeReceiver on color only when
 * the flag test passes and the color's check returns true.
 */
package o

internal object ItemColorApplier : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    override fun invoke(receiver: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, flags: Int): Unit {
        value(receiver, color, flags)
        return Unit
    }

    fun value(receiver: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, flags: Int) {
        clearConnections.SuppressLint(receiver, "")
        // For example, flags 0x10 masks to 16 and passes, while 0x11 masks to 0x11 and fails.
        if ((flags and 0x51) == 16) {
            if (color.`Spatializer$OnSpatializerStateChangedListener`()) {
                color.OutcomeReceiver()
            }
        }
    }
}
