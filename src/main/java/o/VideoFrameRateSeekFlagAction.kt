/*
 * Animates the node state's current target toward the stored position through the shared Seeking
 * instance; a null current target throws.
 */
package o

internal class VideoFrameRateSeekFlagAction(private val rate: FrameRateController, private val value: Long) : () -> Unit {
    override fun invoke() {
        val seeking = SeekTarget.Seeking.instance
        val target = rate.owner.node.state.currentTarget()!!
        (seeking as SeekTarget.Seeking).animateTo(target as SeekTarget, value)
    }
}
