package o

/** The state that SphericalGLSurfaceViewAction remembers; the reset callback puts it back to NONE. */
enum class parseRawMshpData {
    NONE,
}
