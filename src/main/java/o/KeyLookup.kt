package o

internal class KeyLookup(private val `$host`: KeyFragment) : (String) -> Unit {

    /**
     * Delegates to checkKey, so calling the object and calling checkKey behave the same.
     */
    override operator fun invoke(key: String) {
        checkKey(key)
    }

    // Hands the key to the host's handler together with the host's activity.
    fun checkKey(key: String) {
        `$host`.handler.handleKey(`$host`.requireActivity(), key)
    }
}
