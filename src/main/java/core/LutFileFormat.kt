package core

/** How a LUT file stores its table: a .cube text file or a HALD image. */
enum class LutFileFormat {
    FORMAT_CUBE,
    FORMAT_BITMAP_HALD,
}
