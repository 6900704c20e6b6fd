/*
 * Seeks the node state's current target to the stored position; a null current target throws.
 */
package o

internal class VideoFrameRateSeekAction(private val rate: FrameRateController, private val value: Long) : () -> Unit {
    override fun invoke() {
        val target = rate.owner.node.state.currentTarget()!!
        target.seekTo(value)
    }
}
