package o

/**
 * The session to the camera phone as the answers to its dialogs go out through it (the neutral,
 * positive and negative buttons of a dialog that the camera phone asked this phone to show).
 */
typealias DialogSender = com.calmezo.remote.RemoteConnection.Session
