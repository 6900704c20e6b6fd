package o

/** What a camera session reports its state changes to; the session stand-in reports none. */
interface CameraSessionListener
