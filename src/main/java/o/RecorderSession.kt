package o

/** A recorder the camera fragment holds while recording; released when its preview surface goes. */
interface RecorderSession {
    fun release()
}
