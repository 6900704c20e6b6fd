/*
 * Splits an annotated text into paragraphs and measures each one's intrinsic widths, then reports
 * the widths for the text as a whole. The init block walks the paragraph style ranges. For each
 * range it builds the paragraph's substring, merged style and paragraph-relative placeholders,
 * then calls createParagraphIntrinsics. The results are kept in paragraphs together with each
 * range's offsets. The max and min widths are the largest per-paragraph values, computed on first
 * read. hasStaleResolvedFonts is true when any paragraph reports stale fonts.
 */
package o

class MultiParagraphIntrinsics constructor(
    annotatedString: AnnotatedString,
    density: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    typeface: Density,
    textKeyName: FontFamily.Resolver
) : ParagraphIntrinsics {
    internal val annotatedString: AnnotatedString = annotatedString
    internal val placeholders: List<AnnotatedString.Range<Placeholder>> = placeholders

    /**
     * One entry per paragraph style range, in range order, holding offsets into the full text;
     * assigned once at the end of init, before any lazy width can be read.
     */
    internal val paragraphs: List<ParagraphIntrinsicInfo>

    /**
     * Computed once on first read, without synchronization; for paragraph widths 10, 30 and 30 the
     * result is 30, and an empty paragraph list gives 0f.
     */
    val instrinsics: Lazy<Float> = lazy(LazyThreadSafetyMode.NONE) {
        // The paragraph with the largest max intrinsic width; the first one wins on ties
        val infos = paragraphs
        var widest: ParagraphIntrinsicInfo? = null
        if (infos.isNotEmpty()) {
            widest = infos[0]
            var widestWidth = widest.intrinsics.maxIntrinsicWidth
            for (i in 1..infos.lastIndex) {
                val candidate = infos[i]
                val width = candidate.intrinsics.maxIntrinsicWidth
                if (widestWidth.compareTo(width) < 0) {
                    widest = candidate
                    widestWidth = width
                }
            }
        }
        widest?.intrinsics?.maxIntrinsicWidth ?: 0f
    }

    /**
     * Same scan as instrinsics, but over each paragraph's min intrinsic width, also yielding 0f
     * when there are no paragraphs.
     */
    val minIntrinsicWidthLazy: Lazy<Float> = lazy(LazyThreadSafetyMode.NONE) {
        // The paragraph with the largest min intrinsic width; the first one wins on ties
        val infos = paragraphs
        var widest: ParagraphIntrinsicInfo? = null
        if (infos.isNotEmpty()) {
            widest = infos[0]
            var widestWidth = widest.intrinsics.minIntrinsicWidth
            for (i in 1..infos.lastIndex) {
                val candidate = infos[i]
                val width = candidate.intrinsics.minIntrinsicWidth
                if (widestWidth.compareTo(width) < 0) {
                    widest = candidate
                    widestWidth = width
                }
            }
        }
        widest?.intrinsics?.minIntrinsicWidth ?: 0f
    }

    override val maxIntrinsicWidth: Float
        get() = instrinsics.value

    override val minIntrinsicWidth: Float
        get() = minIntrinsicWidthLazy.value

    /**
     * Not cached: every read rescans the paragraphs and stops at the first stale one.
     */
    override val hasStaleResolvedFonts: Boolean
        get() {
            val infos = paragraphs
            for (i in infos.indices) {
                if (infos[i].intrinsics.hasStaleResolvedFonts) {
                    return true
                }
            }
            return false
        }

    init {
        val defaultParagraphStyle = density.paragraphStyle
        // Each returned range becomes one paragraph, and its item is the paragraph style applied
        // to that span.
        val paragraphStyleRanges = annotatedString.paragraphStyleRanges(defaultParagraphStyle)
        val infos = ArrayList<ParagraphIntrinsicInfo>(paragraphStyleRanges.size)
        for (i in paragraphStyleRanges.indices) {
            val range = paragraphStyleRanges[i]
            val currentAnnotatedString = annotatedString.substringWithoutParagraphStyles(range.start, range.end)
            // A paragraph without its own text direction takes the default one
            val currentParagraphStyle = range.item.textDirection?.let { range.item }
                ?: range.item.withTextDirection(defaultParagraphStyle.textDirection)
            val text = currentAnnotatedString.text
            // The paragraph's own style is merged over the paragraph style of density, while the
            // span style of density is kept as is.
            val currentStyle = TextStyle(density.spanStyle, density.paragraphStyle.merge(currentParagraphStyle))
            val spanStyles = currentAnnotatedString.spanStyles ?: emptyList()

            val rangeStart = range.start
            val rangeEnd = range.end
            // Placeholders are picked by rangesIntersect against this paragraph's bounds, keeping
            // their original order.
            val overlapping = ArrayList<AnnotatedString.Range<Placeholder>>(this.placeholders.size)
            for (j in this.placeholders.indices) {
                val placeholder = this.placeholders[j]
                if (rangesIntersect(rangeStart, rangeEnd, placeholder.start, placeholder.end)) {
                    overlapping.add(placeholder)
                }
            }
            // Placeholder offsets are moved to be relative to the paragraph
            val paragraphPlaceholders = ArrayList<AnnotatedString.Range<Placeholder>>(overlapping.size)
            for (j in overlapping.indices) {
                val placeholder = overlapping[j]
                // A selected placeholder must lie wholly inside the paragraph, or require throws
                // IllegalArgumentException; with a paragraph of 10..20, a placeholder at 8..12
                // fails here, while 12..14 is stored below as 2..4.
                require(rangeStart <= placeholder.start && placeholder.end <= rangeEnd) {
                    "placeholder can not overlap with paragraph."
                }
                paragraphPlaceholders.add(
                    AnnotatedString.Range(
                        placeholder.item,
                        placeholder.start - rangeStart,
                        placeholder.end - rangeStart
                    )
                )
            }

            val intrinsics = createParagraphIntrinsics(
                text,
                currentStyle,
                spanStyles,
                paragraphPlaceholders,
                typeface,
                textKeyName
            )
            // Start and end stay absolute offsets in the full text, unlike the placeholders passed
            // in.
            infos.add(ParagraphIntrinsicInfo(intrinsics, range.start, range.end))
        }
        paragraphs = infos
    }
}
