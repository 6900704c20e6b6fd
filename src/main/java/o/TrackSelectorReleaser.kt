/*
 * Exposes itemReceiver() on the held TrackSelectorLambda as a no-argument function, called once
 * per invoke().
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TrackSelectorReleaser(private val lambda: TrackSelectorLambda) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        release()
    }
    fun release() {
        lambda.itemReceiver()
    }
}
