/*
 * Holds a background color stored as a Long, a pagination flag, a position and a visibility flag,
 * and gives them value semantics by hand. Equality, hashing and text output route the color
 * through PackedColor and handle the other fields directly, and copy builds a new instance with
 * any fields replaced.
 */
package o

class MedallionState(val backgroundColor: Long, val isPaginated: Boolean, val pos: Int, val isVisible: Boolean = true) {
    /** The medallion view model reads pos as the histogram state (1 while the histogram runs). */
    val histogramState: Int get() = pos

    /**
     * Each parameter defaults to the current value, so copy(pos = 1) changes only pos.
     */
    fun copy(
        backgroundColor: Long = this.backgroundColor,
        isPaginated: Boolean = this.isPaginated,
        pos: Int = this.pos,
        isVisible: Boolean = this.isVisible
    ): MedallionState = MedallionState(backgroundColor, isPaginated, pos, isVisible)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedallionState) return false

        // The color goes through PackedColor.equalsValue rather than a direct Long comparison.
        if (!PackedColor.equalsValue(this.backgroundColor, other.backgroundColor)) return false
        if (isPaginated != other.isPaginated) return false
        if (pos != other.pos) return false
        return isVisible == other.isVisible
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; the
        // color's part comes from PackedColor.hashValue.
        var result = PackedColor.hashValue(backgroundColor)
        result = 31 * result + if (isPaginated) 1 else 0
        result = 31 * result + Integer.hashCode(pos)
        result = 31 * result + if (isVisible) 1 else 0
        return result
    }

    override fun toString(): String {
        // Prints the color through PackedColor.toText rather than as the raw Long.
        val bg = PackedColor.toText(backgroundColor)
        return "MedallionState(backgroundColor=$bg, isPaginated=$isPaginated, pos=$pos, isVisible=$isVisible)"
    }
}
