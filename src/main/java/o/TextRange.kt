package o

/**
 * A range of text or cursor position.
 *
 * The [start] and [end] are offsets in the text. They may be equal to make the range collapsed.
 * The [end] may be less than [start], in which case the range is reversed.
 */
@kotlin.jvm.JvmInline
value class TextRange(private val packedValue: Long) {
    /**
     * The inclusive start offset of the range.
     */
    val start: Int
        get() = (packedValue shr 32).toInt()

    /**
     * The exclusive end offset of the range.
     */
    val end: Int
        get() = packedValue.toInt()

    /**
     * Returns the lesser of the [start] and [end].
     */
    val min: Int
        get() = minOf(start, end)

    /**
     * Returns the greater of the [start] and [end].
     */
    val max: Int
        get() = maxOf(start, end)

    /**
     * True if the selection's length is 0.
     */
    val collapsed: Boolean
        get() = start == end

    /**
     * True if the start is greater than the end.
     */
    val reversed: Boolean
        get() = start > end

    /**
     * The length of the [TextRange].
     */
    val length: Int
        get() = max - min

    /**
     * Returns if provide offset is in the text range.
     * @param offset offset to check
     */
    operator fun contains(offset: Int): Boolean {
        // The end is exclusive, so (2, 5) and reversed (5, 2) both hold 2, 3 and 4 but not 5, and
        // a collapsed range holds no offset.
        return min <= offset && offset < max
    }

    /**
     * Returns if provide range is in the text range.
     * @param other TextRange to check
     */
    operator fun contains(other: TextRange): Boolean {
        // Both bounds are inclusive here, so (2, 5) contains the collapsed range (5, 5) and
        // itself.
        return min <= other.min && other.max <= max
    }

    /**
     * Returns if provided range intersects with the text range.
     * @param other TextRange to check
     */
    infix fun intersects(other: TextRange): Boolean {
        // Ranges that only touch do not intersect: (0, 3) and (3, 5) give false. Direction is
        // ignored.
        if (max <= other.min) return false
        if (other.max <= min) return false
        return true
    }

    /**
     * A representation of this [TextRange] as a human-readable string.
     */
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        /**
         * A text range of (0, 0)
         */
        val Zero = TextRange(0, 0)
    }
}

/** The range from [start] to [end]: start packed in the high 32 bits, end in the low 32. */
fun TextRange(start: Int, end: Int): TextRange =
    TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
