package o

internal object NextActionHandler : (getColor, Int) -> Unit {
    override fun invoke(color: getColor, flags: Int) {
        render(color, flags)
    }

    // Skips the group when nothing changed, otherwise draws the "Next" text.
    fun render(color: getColor, flags: Int) {
        // Mask 11 keeps bits 0, 1 and 3; skipping needs bit 1 set and bits 0 and 3 clear.
        if ((flags and 11) == 2 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
            return
        }
        afterDone.ServiceStartNotAllowedException("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, color, 6, 0, 65534)
    }
}
