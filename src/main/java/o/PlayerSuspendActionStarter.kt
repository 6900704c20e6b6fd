/*
 * Wraps a PlayerSuspendAction for the payload and target in a PlayerEditAction and passes it to
 * the player's play.
 */
package o

internal class PlayerSuspendActionStarter(private val controller: PlaybackController, private val payload: Any?, private val e: RenderFunction.RenderTarget) : suspend () -> Unit {
    override suspend fun invoke() {
        PlaybackController.player(controller).play(PlayerEditAction(PlayerSuspendAction(payload, e), null))
    }
}
