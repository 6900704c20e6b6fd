package o

/** What a camera session reports its capture results to; the session stand-in reports none. */
interface CameraSessionCallback
