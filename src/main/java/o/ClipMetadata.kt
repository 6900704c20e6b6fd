package o

/**
 * A clip's metadata (a row of the metadata table, keyed by clip_path) as the player reads it: where
 * it is, the name its HUD shows, its frame size, its dynamic range code (common.DynamicRange) and
 * the title the media store lists it under.
 */
data class ClipMetadata(
    val clipPath: String,
    val arrayClass: String,
    val width: Int,
    val height: Int,
    private val colorProfile: Int,
    private val title: String,
) {
    fun colorProfile(): Int = colorProfile

    fun title(): String = title

    companion object {
        /** The same clip with another dynamic range code (an edited clip may have another depth). */
        @JvmStatic
        fun withColorProfile(metadata: ClipMetadata, colorProfile: Int): ClipMetadata = metadata.copy(colorProfile = colorProfile)
    }
}
