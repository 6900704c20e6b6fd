/*
 * Hands the player's updates, each rendered against the target, to FlowAwait.await and returns its
 * result.
 */
package o

internal class PlaybackSuspendValue(private val outer: PlaybackController, private val e: RenderFunction.RenderTarget) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        FlowAwait.await(ChainedCollectorNamedWrapper(PlaybackController.player(outer).updates(), e))
}
