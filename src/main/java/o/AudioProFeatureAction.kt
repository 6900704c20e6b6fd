/*
 * Forwards each string it is invoked with, unchanged, to the panel's pro-feature click listener.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AudioProFeatureAction(private val instant: AudioPanel) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        notifyProFeature(p1)
    }

    fun notifyProFeature(p1: String) {
        instant.proFeatureListener().onProFeatureClicked(p1)
    }
}
