package o

/** The camera session's states: closed, open, configured and ready for capture, recording. */
enum class SessionState {
    CLOSED,
    OPEN,
    SESSION_READY,
    RECORDING,
}
