package o

/**
 * Returns `true` if [left] and [right] both fall at or past the last character of the text laid
 * out in [layout], or both fall before its first character. Returns `false` if [layout] is null.
 *
 * @param left [Offset] of the first position.
 * @param right [Offset] of the second position.
 */
fun isWithinBounds(layout: Bounds?, left: Offset, right: Offset): Boolean {
    if (layout == null) {
        return false
    }
    // For five characters this is 4, so offsets of 4 or more count as at or past the end.
    val lastLine = layout.input.text.text.length - 1
    val startLine = layout.paragraphs.offsetAt(left)
    val endLine = layout.paragraphs.offsetAt(right)
    return startLine >= lastLine && endLine >= lastLine || startLine < 0 && endLine < 0
}
