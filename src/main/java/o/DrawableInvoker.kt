package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Sets the flag of the given drawable.
 */
object DrawableInvoker : Lambda<Unit>(1), Function1<R.drawable, Unit> {

    override fun invoke(drawable: R.drawable) {
        // Assigns true rather than toggling, so calling it again changes nothing.
        drawable.enabled = true
    }
}
