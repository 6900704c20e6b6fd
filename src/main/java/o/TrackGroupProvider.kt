/*
 * Exposes a track group set provider as a Function0, so each invoke fetches a value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrackGroupProvider(
    private val value: ValueProvider<TrackGroupSet>
) : Lambda<TrackGroupSet>(0), Function0<TrackGroupSet> {
    override fun invoke(): TrackGroupSet {
        return value.get()
    }
}
