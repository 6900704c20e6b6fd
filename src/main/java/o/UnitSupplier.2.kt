package o

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing.
 */
internal object UnitSupplier : Lambda<Unit>(0), () -> Unit {
    /**
     * default to no action
     */
    override fun invoke() {
    }
}
