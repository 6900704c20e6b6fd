/*
 * Represents a lookup-table filter built either from a file path, whose extension picks the
 * format, or from a downloadManagerValue with the format fixed to FORMAT_LUT.
 */
package filter

import java.util.Locale

class LutFilter private constructor(
    val path: String?,
    name: String,
    id: Int,
    val format: LutFormat = parse(path),
    extra: Int? = null
) : Filter(name, id, extra) {

    /**
     * Set only by the secondary constructor, so it stays null for path-based filters.
     */
    var downloadManagerValue: DownloadManagerValue? = null
        private set

    private constructor(
        downloadManagerValue: DownloadManagerValue,
        name: String,
        id: Int,
        extra: Int? = null
    ) : this(null, name, id, LutFormat.FORMAT_LUT, extra) {
        this.downloadManagerValue = downloadManagerValue
    }

    companion object {
        // Picks the format from the file extension; a missing or blank path counts as a .cube file.
        private fun parse(path: String?): LutFormat {
            if (path == null) {
                return LutFormat.FORMAT_CUBE
            }
            if (path.isBlank()) {
                return LutFormat.FORMAT_CUBE
            }
            // "looks/Warm.CUBE" gives "cube". A path without a dot yields the whole path, so it
            // maps to FORMAT_BITMAP_SQUARE.
            val extension = path.split(".").last().lowercase(Locale.ROOT)
            return if (extension == "cube") LutFormat.FORMAT_CUBE else LutFormat.FORMAT_BITMAP_SQUARE
        }
    }
}
