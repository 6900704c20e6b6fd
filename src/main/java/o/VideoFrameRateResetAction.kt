/*
 * Seeks the controller's owning node state to the stored position when invoked.
 */
package o

internal class VideoFrameRateResetAction(private val rate: FrameRateController, private val value: Long) : () -> Unit {

    override fun invoke() {
        rate.owner.node.state.seekTo(value)
    }
}
