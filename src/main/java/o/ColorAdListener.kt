/*
 * Wraps a ColorTransforms.SuppressLint as a callback that takes a getColor and an Int mask. invoke
 * always hands off to content, which either calls OutcomeReceiver on the getColor and returns, or
 * makes five AdTapper.sendAction calls using the transform's ownerId.
 */
package o

class ColorAdListener(private val transform: ColorTransforms.SuppressLint) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    public final override fun invoke(p1: getColor, p2: Int): Unit {
        content(p1, p2)
        return Unit
    }

    /**
     * The early exit needs bit 1 of changed set, bits 0 and 3 clear, and the getColor check to
     * pass. With changed = 6, 6 and 11 gives 2, so it can exit; with changed = 3 the mask gives 3
     * and all five sends run.
     */
    fun content(c: getColor, changed: Int) {
        // nothing to redo: skip this call
        if ((changed and 11) == 2 && c.`Spatializer$OnSpatializerStateChangedListener`()) {
            c.OutcomeReceiver()
            return
        }
        // The five calls differ only in their first string and run in the order -5, -25, -40, -50,
        // -60, each with the same ownerId and c.
        AdTapper.sendAction("-5", `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), transform.ownerId, 0, null, 0L, false, c, 54, 120)
        AdTapper.sendAction("-25", `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), transform.ownerId, 0, null, 0L, false, c, 54, 120)
        AdTapper.sendAction("-40", `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), transform.ownerId, 0, null, 0L, false, c, 54, 120)
        AdTapper.sendAction("-50", `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), transform.ownerId, 0, null, 0L, false, c, 54, 120)
        AdTapper.sendAction("-60", `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3), transform.ownerId, 0, null, 0L, false, c, 54, 120)
    }
}
