/*
 * Builds panel content for the fragment's activity. invoke casts its two arguments to a getColor
 * and an Int and hands them to showPanel. showPanel may skip all work, or else derives an id from
 * the activity and passes it and a flow value on.
 */
package o

import android.app.Activity

internal class PlaybackStarter(private val outer: ContentFragment) : connectToServices(2),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    fun showPanel(it: getColor, flags: Int) {
        // Nothing changed since the last composition: skip the group
        if ((flags and 11) == 2) {
            // Example: flags 2 gives 2 and 11 = 2, so skipping is possible; flags 3 gives 3, so
            // the body runs.
            if (it.`Spatializer$OnSpatializerStateChangedListener`()) {
                it.OutcomeReceiver()
                return
            }
        }
        val requireActivity = this.outer.requireActivity()
        clearConnections.TargetApi(requireActivity, "")
        val id = invalidateUpstreamFormatAdjustment.ServiceStartNotAllowedException(requireActivity as Activity, it)
        getMediaPeriodPositionUs.SuppressLint(id, null, it, 0, 2)
        val flow = setDrmSessionManagerProvider.TargetApi()
        SequenceableLoader.TargetApi(null, 0.0f, null, flow, it, 4096, 7)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        this.showPanel(p1 as getColor, (p2 as Number).toInt())
        return Unit
    }
}
