/*
 * Forwards the captured track, both callbacks and the content lambda to ViewportScreen.value,
 * along with the render target and a flags int rebuilt from the two captured ints, and passes 0 as
 * the final argument. The delivery and changed arguments are not used.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewportTrackUpdater(
    private val track: VideoTrack?,
    private val clearViewportCallback: Callback<Unit>?,
    private val removeSubscriptionCallback: Callback<Unit>?,
    private val mockBehavior: Function3<Host?, RenderTarget, Int, Unit>?,
    private val foregroundFlags: Int, // flags
    private val value: Int,
) : Lambda<Unit>(3), Function3<Delivery, RenderTarget, Int, Unit> {
    public override fun invoke(delivery: Delivery, target: RenderTarget, changed: Int) {
        val videoTrack = this.track
        val clearCallback = this.clearViewportCallback
        val removeCallback = this.removeSubscriptionCallback
        val content = this.mockBehavior
        // combine the captured flags for the callee
        val flags = (foregroundFlags and 0xe) or (foregroundFlags and 0x70) or
            ((foregroundFlags shr 21) and 0x380) or ((value shl 9) and 0x1c00)
        // Keeps foregroundFlags bits 1 to 6, moves its bits 28 to 30 down to 7 to 9, and moves
        // value bits 1 to 3 up to 10 to 12; for example, foregroundFlags 0x10000006 with value 2
        // gives 0x6 | 0x80 | 0x400 = 0x486.
        ViewportScreen.value(videoTrack, clearCallback, removeCallback, content, target, flags, 0)
    }
}
