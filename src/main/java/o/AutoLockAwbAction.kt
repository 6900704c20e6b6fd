/*
 * Callback that passes AWB_AUTO_LOCK to the released consumer on each invocation.
 */
package o

internal class AutoLockAwbAction(
    private val released: (AwbMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        autoLockAwb()
    }

    fun autoLockAwb() {
        released(AwbMode.AWB_AUTO_LOCK)
    }
}
