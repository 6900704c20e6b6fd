package o

/** Hears of each film look the camera fragment applies, before the preview's LUT changes. */
fun interface LookChangeListener {
    fun onLookChanged(look: FilmLook)
}
