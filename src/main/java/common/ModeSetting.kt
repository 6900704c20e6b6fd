package common

/** The capture mode that the camera screen is in. */
object ModeSetting {
    private var mode: Mode = Mode.FULL

    @JvmStatic
    fun getMode(): Mode = mode

    @JvmStatic
    fun setMode(mode: Mode) {
        this.mode = mode
    }
}
