package core

/**
 * A LUT as the imaging manager loads it: the file at [path], its format and table width, shown
 * as [name] with [description] in slot [id].
 */
data class Lut(
    val name: String,
    val path: String,
    val description: String,
    val lutFileFormat: LutFileFormat,
    val width: Int,
    val id: Int,
)
