/*
 * Callback that passes AWB_LOCKED to the released consumer whenever invoked.
 */
package o

internal class LockAwbAction(
    private val released: (AwbMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        lockAwb()
    }

    fun lockAwb() {
        released(AwbMode.AWB_LOCKED)
    }
}
