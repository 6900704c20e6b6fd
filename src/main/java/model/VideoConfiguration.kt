package model

/** What the medallion shows of the video settings: three labels and the resolution value. */
data class VideoConfiguration(
    val primaryText: String = "",
    val secondaryText: String = "",
    val tertiaryText: String = "",
    val value: String = ""
) {
    companion object {
        @JvmStatic
        fun of(primaryText: String, secondaryText: String, tertiaryText: String, value: String) =
            VideoConfiguration(primaryText, secondaryText, tertiaryText, value)
    }
}
