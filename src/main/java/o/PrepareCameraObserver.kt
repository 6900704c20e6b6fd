/*
 * Callback that ignores its Boolean argument; each call just runs PrepareController.update on the
 * held controller.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PrepareCameraObserver(private val prepare: PrepareController) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        handle(value)
    }

    fun handle(value: Boolean?) {
        PrepareController.update(prepare)
    }
}
