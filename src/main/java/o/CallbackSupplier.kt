/*
 * Singleton zero-argument function that builds a resolution callback constructed with 1.
 */
package o

import o.AdjustLinkResolution
import o.connectToServices

internal object CallbackSupplier : connectToServices(0), Function0<AdjustLinkResolution.AdjustLinkResolutionCallback<Int>> {
    fun createCallback() = AdjustLinkResolution.AdjustLinkResolutionCallback<Int>(1)

    /**
     * A new callback is created on every invocation.
     */
    override fun invoke() = createCallback()
}
