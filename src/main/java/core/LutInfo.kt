package core

/**
 * A LUT slot as the imaging panel lists it: [format] is "cube" or "hald" and [size] the table
 * width followed by "X", such as "33X". The default is an empty slot.
 */
data class LutInfo(
    val name: String = "",
    val path: String = "",
    val description: String = "",
    val format: String = "",
    val size: String = "",
    val id: Int = -1,
)
