package o

import android.text.Layout

object LayoutAlignmentMapper {
    private val alignmentLeft: Layout.Alignment
    private val alignmentRight: Layout.Alignment

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when they are absent.
    init {
        val alignments = Layout.Alignment.values()
        var alignmentLeft: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        var alignmentRight: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        for (alignment in alignments) {
            when (alignment.name) {
                "ALIGN_LEFT" -> alignmentLeft = alignment
                "ALIGN_RIGHT" -> alignmentRight = alignment
            }
        }
        this.alignmentLeft = alignmentLeft
        this.alignmentRight = alignmentRight
    }

    /**
     * Any code outside 1..4, including 0 and negatives, falls back to ALIGN_NORMAL.
     */
    fun toAlignment(alignment: Int): Layout.Alignment = when (alignment) {
        1 -> Layout.Alignment.ALIGN_OPPOSITE
        2 -> Layout.Alignment.ALIGN_CENTER
        // Codes 3 and 4 give ALIGN_NORMAL when the platform enum lacks ALIGN_LEFT or ALIGN_RIGHT.
        3 -> alignmentLeft
        4 -> alignmentRight
        else -> Layout.Alignment.ALIGN_NORMAL
    }
}
