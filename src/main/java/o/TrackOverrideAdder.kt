/*
 * Two-argument callback that turns a track index and action string into an override request for
 * the sink.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrackOverrideAdder(
    private val overrideSink: OverrideSink<OverrideRequest>
) : Lambda<Unit>(2), Function2<Int, String, Unit> {

    override fun invoke(trackIndex: Int, action: String) = addOverride(trackIndex, action)

    fun addOverride(trackIndex: Int, action: String) {
        // The kind is always DELETE, whatever the action string says.
        overrideSink.accept(OverrideRequest(FileAction.DELETE, trackIndex, action))
    }
}
