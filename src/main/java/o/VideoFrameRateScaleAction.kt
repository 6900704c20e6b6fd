/*
 * Moves the node state's seek target to the stored position at the given scale, through the shared
 * Seeking instance. When a callback is supplied it animates and passes that callback to animateTo.
 */
package o

internal class VideoFrameRateScaleAction(
    private val released: ((AnimationFrame) -> Unit)?,
    private val rate: FrameRateController,
    private val value: Long,
    private val scale: Float,
) : () -> Unit {
    override fun invoke() {
        val seeking = SeekTarget.Seeking.instance
        // Without a callback, the target jumps straight to the position instead of animating.
        if (released == null) {
            seeking.jumpTo(rate.owner.node.state as SeekTarget, value, scale)
            return
        }
        seeking.animateTo(rate.owner.node.state as SeekTarget, value, scale, released)
    }
}
