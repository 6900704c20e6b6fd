package o

import kotlin.jvm.internal.Lambda

/**
 * Calls the given callback with the stored string.
 */
internal class ViewportInvokeTask(private val released: (deviceFoundName: String) -> Unit,
                                  private val s: String) : Lambda<Unit>(0), () -> Unit {
    /**
     * Arity 0 matches Lambda<Unit>(0); each call reuses the string fixed at construction.
     */
    override fun invoke() {
        released.invoke(s)
    }
}
