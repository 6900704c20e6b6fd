package o

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing.
 */
internal object UnitSupplierAlt : Lambda<Unit>(0), () -> Unit {
    /**
     * Has no effect; one shared object serves every caller.
     */
    override fun invoke() {
    }
}
