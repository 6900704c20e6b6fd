package o

internal object EmptyComposableContent : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(composer: getColor, changed: Int): Unit {
        emptyContent(composer, changed)
        return Unit
    }

    /**
     * Emits no content; it only allows the group to be skipped when the inputs are unchanged.
     */
    fun emptyContent(composer: getColor, changed: Int) {
        // Nothing to do when the inputs are unchanged and the group may be skipped
        if ((changed and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        }
    }
}
