/*
 * No-argument callback that sends the sink an OverrideRequest built entirely from its default
 * values.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrackOverrideClearer(
    private val overrideSink: OverrideSink<OverrideRequest>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = clearOverrides()

    fun clearOverrides() {
        overrideSink.accept(OverrideRequest())
    }
}
