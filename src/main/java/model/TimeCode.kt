package model

/**
 * The medallion's time code text: the leading zeros shown dimmed (prefix), the time, the frames
 * part and a suffix; o.TimeCodeText is the same class under its other name.
 */
data class TimeCode(
    val prefix: String = "",
    val time: String = "",
    val frames: String = "",
    val suffix: String = ""
) {
    fun suffix(): String = suffix

    companion object {
        @JvmStatic
        fun of(prefix: String, time: String, frames: String, suffix: String) = TimeCode(prefix, time, frames, suffix)
    }
}
