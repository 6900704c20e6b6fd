package o

/**
 * Who decides what the remote link shares (the remote panel's control, the screen orientation):
 * this phone on its own, or the remote.
 */
enum class ChangeSource { INDEPENDENTLY, BY_REMOTE }

/** The same choice under the name o.RemoteState gives it for the screen orientation. */
typealias Orientation = ChangeSource
