package o

/**
 * A debug-event logger (AsynchronousMediaCodecAdapter.Factory) that files each event under its
 * categories first, then hands it to the logger it wraps.
 */
open class PrefixedEventLogger(
    private val base: AsynchronousMediaCodecAdapter.Factory,
    private val categories: List<String>
) : AsynchronousMediaCodecAdapter.Factory {

    private val logger: append by lazy { eventAppender() }

    override fun ForegroundServiceStartNotAllowedException(): append = logger

    override fun TargetApi(onComplete: Function1<checkDeviceLocationSettings<outputModeIsOffload>, Any?>) {
        base.TargetApi(onComplete)
    }

    override fun value(event: getFirstSampleTimeUs) {
        base.value(event.copy(categories = categories + event.categories))
    }
}
