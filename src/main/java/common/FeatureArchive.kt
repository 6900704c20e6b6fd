package common

/** The second switch of the player's thumbnail gate (see ThumbnailGate); nothing in the code turns it on. */
object FeatureArchive {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
