package o

internal object DecorationBoxInvoker : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        content(p1, p2, p3)
        // Always returns Unit, whatever content did.
        return Unit
    }

    fun content(decoration: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, flags: Int) {
        clearConnections.SuppressLint(decoration, "")
        // The body is empty: it only skips when the flag bits 0x51 read 16 and the receiver allows skipping
        if ((flags and 0x51) == 16 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            // Reached with flags 0x30 but not 0x11 or 0x50: bit 0x10 must be set and bits 0x01 and
            // 0x40 clear.
            color.OutcomeReceiver()
        }
    }
}
