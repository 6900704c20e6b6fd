/*
 * Passes tag, as text, to setTrackId.ForegroundServiceStartNotAllowedException with a color chosen
 * by flag, unless bind takes its early skip. invoke is the untyped entry point: it casts its two
 * arguments and forwards them to bind.
 */
package o

internal class SourceBinder(private val tag: String, private val flag: Boolean) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    fun bind(composer: getColor, i: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            // Early exit: no text or color is computed on this path.
            composer.OutcomeReceiver()
            return
        }
        val message = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).ServiceStartNotAllowedException_3
        val text = sendEmptyMessageDelayed.ServiceStartNotAllowedException(tag, readUnsignedIntToInt.TargetApi.TargetApi())
        val color: Long
        // Both branches cast a value read from the same source to dismissInternal and then
        // SetTargetFragmentUsageViolation. They differ only in which field is read and which
        // constant is passed first.
        if (flag) {
            composer.SuppressLint(-856371916)
            color = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).containsTypeVariable as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        } else {
            composer.SuppressLint(-856371878)
            val round = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).TypeReference
            color = ((round as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        }
        // Runs after whichever branch was taken.
        composer.createSpecializedTypeReference()
        val modifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
            endSection.value(0.0f)
        )
        setTrackId.ForegroundServiceStartNotAllowedException(modifier, text, color, 0, message, null, 0L, 0, composer, 6, 232)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Throws if p0 is not a getColor or p1 is not a Number.
        bind(p0 as getColor, (p1 as Number).toInt())
        return Unit
    }
}
