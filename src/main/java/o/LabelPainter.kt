/*
 * Either skips the group or passes the captured text and width into one getEndValue call, along
 * with a value built from boundHint and offset.
 */
package o

internal class LabelPainter(
    private val text: String,
    private val textWidth: Long
) : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
    /**
     * The flags are masked with 11 (binary 1011), which keeps bits 0, 1 and 3. For example, 6
     * masks to 2 and may skip, while 3 masks to 3 and always draws.
     */
    override fun invoke(frameMetrics: getColor, drawHighlight: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if (drawHighlight and 11 == 2 && frameMetrics.`Spatializer$OnSpatializerStateChangedListener`()) {
            frameMetrics.OutcomeReceiver()
        } else {
            val boundHint = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            val offset = endSection.value(0f)

            getEndValue.ForegroundServiceStartNotAllowedException(
                text,
                OutlinedTextFieldMeasurePolicy.SuppressLint(boundHint, offset),
                textWidth,
                null,
                null,
                false,
                null,
                null,
                frameMetrics,
                48,
                248
            )
        }
    }
}
