/*
 * Has the same body as ItemColorApplier: invoke hands its arguments to value, which calls
 * OutcomeReceiver only when the flag test and the color's check both pass.
 */
package o

internal object ItemColorMapper : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    override fun invoke(receiver: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, flags: Int): Unit {
        value(receiver, color, flags)
        return Unit
    }

    fun value(receiver: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, flags: Int) {
        clearConnections.SuppressLint(receiver, "")
        // This needs bit 0x10 set with 0x40 and 0x01 clear, so flags 0x50 masks to 0x50 and fails.
        if ((flags and 0x51) == 16) {
            if (color.`Spatializer$OnSpatializerStateChangedListener`()) {
                color.OutcomeReceiver()
            }
        }
    }
}
