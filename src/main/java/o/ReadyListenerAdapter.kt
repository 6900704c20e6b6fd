/*
 * Forwards each ready callback to the emitter, emitting the session itself with no wrapper.
 */
package o

class ReadyListenerAdapter(private val emitter: Emitter<Session>) : ReadyListener {

    override fun onReady(session: Session) {
        emitter.emit(session)
    }

}
