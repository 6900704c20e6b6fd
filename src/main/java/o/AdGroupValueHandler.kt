/*
 * Forwards every invoke to the wrapped destination Function0, adding nothing of its own.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AdGroupValueHandler(private val destination: Function0<Unit>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = let { value() }
    fun value() {
        destination.invoke()
    }
}
