/*
 * Zero-argument lambda that forwards each invoke straight to the wrapped destination callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AdGroupNavigator(private val destination: Function0<Unit>) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() = let { callDestination() }
    fun callDestination() {
        destination.invoke()
    }
}
