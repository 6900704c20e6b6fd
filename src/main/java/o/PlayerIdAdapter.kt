/*
 * Forwards player ID callbacks to an emitter as events pairing the session with its IDs.
 */
package o

class PlayerIdAdapter(private val emitter: Emitter<PlayerIdEvent>) : PlayerIdListener {

    override fun onPlayerIds(session: Session, playerIds: List<PlayerId>?) {
        emitter.emit(PlayerIdEvent(session, playerIds))
    }

}
