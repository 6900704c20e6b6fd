package o

internal object SkippableLambda : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
    override fun invoke(composer: getColor, changed: Int): Unit {
        skipIfUnchanged(composer, changed)
        return Unit
    }

    // Skips to the group end when the masked flags equal 2 and the composer allows skipping.
    fun skipIfUnchanged(composer: getColor, changed: Int) {
        // For example, changed 2 or 6 masks to 2 and may skip, while 3 masks to 3 and never skips.
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        }
    }
}
