/*
 * Callback passing AWB_UNLOCKED to the released consumer on every call, as UnlockAwbAction does.
 */
package o

internal class UnlockAwbOnceAction(
    private val released: (AwbMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        unlockAwb()
    }

    fun unlockAwb() {
        released(AwbMode.AWB_UNLOCKED)
    }
}
