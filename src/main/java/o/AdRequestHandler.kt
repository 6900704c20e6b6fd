package o

internal class AdRequestHandler(
    private val adId: String,
    private val timeout: Long,
    private val retries: Int,
) : connectToServices(3), Function3<Measurer, ColorHolder, Int, KeyProvider> {
    override fun invoke(measurer: Measurer, request: ColorHolder, trigger: Int): KeyProvider {
        handle(measurer, request, trigger)
        return KeyProvider
    }

    fun handle(
        measurer: Measurer,
        request: ColorHolder,
        trigger: Int,
    ) {
        // Set before the skip check, so it applies on both paths.
        Connections.setMeasurer(measurer, "")
        // Nothing to redo for these trigger flags: let the holder skip ahead instead.
        if ((trigger and 0x51) == 16 && request.isSpatializerEnabled()) {
            // Skips only when bit 4 is set and bits 0 and 6 are clear: 0x10 skips, 0x11 does not.
            request.skip()
            return
        }
        // Example flag value: retries 0x1C00 yields 0x3000E.
        AfterDone.create(
            adId,
            null,
            timeout,
            0L,
            null,
            DisplayStyle.preset(),
            null,
            0L,
            null,
            DisplayMode.value(),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            request,
            // Bits 9..12 of the trigger flags, moved down and merged with the fixed flags.
            ((retries shr 9) and 0xe) or 0x30000,
            0,
            130522,
        )
    }
}
