/*
 * Callback that passes AWB_UNLOCKED to the released consumer whenever invoked.
 */
package o

internal class UnlockAwbAction(
    private val released: (AwbMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        unlockAwb()
    }

    fun unlockAwb() {
        released(AwbMode.AWB_UNLOCKED)
    }
}
