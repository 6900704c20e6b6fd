package o

internal object AdMediaSourceFunction3 : connectToServices(1), onCameraSurfacesReleased<R.drawable, keyFor> {
    /**
     * Each run sets the drawable's marked flag; nothing else is changed.
     */
    override fun invoke(drawable: R.drawable): keyFor {
        value(drawable)
        return keyFor
    }

    fun value(drawable: R.drawable) {
        drawable.marked = true
    }
}
