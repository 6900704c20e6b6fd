/*
 * Runs against a looper: a non-null payload logs the target and is rendered into it, while null
 * releases the target.
 */
package o

/**
 * Renders or releases a target.
 */
internal class PlayerSuspendAction(private val payload: Any?, private val e: RenderFunction.RenderTarget) : suspend (PlaybackLooper) -> Unit {
    override suspend fun invoke(looper: PlaybackLooper) {
        if (payload is Any) {
            RenderLogger.log(e, "")
            looper.render(e, payload)
        } else {
            looper.release(e)
        }
    }
}
