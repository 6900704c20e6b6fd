/*
 * Forwards string callbacks to an emitter as text events tied to their session.
 */
package o

class StreamAdapter(private val emitter: Emitter<TextEvent>) : StringListener {

    // ------------------------------------------------------------------------------------------
    // StringListener implementation
    // ------------------------------------------------------------------------------------------

    override fun onString(session: Session, string: String?) {
        // A null string goes into the event unchanged; it is neither dropped nor replaced.
        emitter.emit(TextEvent(session, string))
    }

}
