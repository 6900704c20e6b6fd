package o

class LabeledColorContent(
    private val pred: Boolean,
    private val label: String
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        // Both arguments arrive untyped; a changed value that is not a Number makes the cast
        // throw.
        content(composer as getColor, (changed as Number).toInt())
        return Unit
    }

    fun content(composer: getColor, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }

        // The flag picks which of the two theme colors is used for the label
        val color: Long
        if (pred) {
            // Each branch opens its own keyed group, so switching the flag reads a different
            // group.
            composer.SuppressLint(-1253043368)
            val state = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).TypeReference as dismissInternal
            color = (state.ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        } else {
            composer.SuppressLint(-1253043332)
            val state = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).containsTypeVariable as dismissInternal
            color = (state.ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        }
        // Closes whichever group the branch opened, keeping both paths balanced.
        composer.createSpecializedTypeReference()

        val modifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            endSection.value(0.0f)
        )

        // Passes the label, the modifier and the chosen color.
        getEndValue.ForegroundServiceStartNotAllowedException(label, modifier, color, null, null, false, null, null,
            composer, 48, 248)
    }
}
