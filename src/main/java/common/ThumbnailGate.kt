package common

/** Whether the player's thumbnail loader hides non-clip paths (with FeatureArchive); nothing in the code turns it on. */
object ThumbnailGate {
    @JvmStatic
    fun isActive(): Boolean = false
}
