package o

/**
 * Holds one shared Default marker, and value() always returns that same instance.
 */
object Markers {
    private val value: Markers.Default;

    init {
        value = Markers.Default;
    }

    @JvmStatic
    fun value(): Markers.Default {
        return Markers.value;
    }

    object Default

    object Alternate

    object Auxiliary

    /** Empty marker type; o.ProxyMode implements it and names nothing of it. */
    interface Marker
}
