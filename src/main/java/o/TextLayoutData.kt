/*
 * Holds the outcome of a text layout: the input, the multi-paragraph layout and a size packed into
 * a Long. Baselines and placeholder rectangles are derived from these once, at construction.
 * Overflow checks compare the unpacked width and height with the layout's measured size. Per-line
 * queries map a global line index to the paragraph that owns it. Equality, hashing and text output
 * cover all six stored values, reading the size through PackedSize helpers.
 */
package o

class TextLayoutData(val layoutInput: LayoutInput, val multiParagraph: MultiParagraphLayout, val size: Long) {
    val firstBaseline: Float;
    val lastBaseline: Float;
    val placeholderRects: List<RectBounds>;

    init {
        // With no paragraphs, both baselines are 0. The first baseline is taken as is, with no top
        // offset added.
        this.firstBaseline = if (multiParagraph.paragraphs.isEmpty()) 0.0f else multiParagraph.paragraphs.get(0).paragraph.firstBaseline();
        val baseline: Float;
        if (multiParagraph.paragraphs.isEmpty()) {
            baseline = 0.0f;
        } else {
            val lastParagraph: ParagraphEntry = `V8VirtualIterator$$ExternalSyntheticLambda0`.ServiceStartNotAllowedException(
                    multiParagraph.paragraphs);
            // The paragraph's own baseline plus its top gives a position within the whole layout,
            // for example top 40 and baseline 14 give 54.
            baseline = lastParagraph.paragraph.lastBaseline() + lastParagraph.top;
        }
        this.lastBaseline = baseline;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    fun hasVisualOverflow(): Boolean {
        // Overflow counts if the text is wider than the packed width, the layout flagged it or is
        // taller than the packed height, e.g. height 120 in a 100-tall box.
        return didOverflowWidth() || this.multiParagraph.overflowed || PackedSize.height(this.size) < this.multiParagraph.height;
    }

    fun didOverflowWidth(): Boolean {
        // Only the width counts: text that fits across but is too tall or hit max lines is false.
        return PackedSize.width(this.size) < this.multiParagraph.width;
    }

    fun getBidiRunDirection(lineIndex: Int): Boolean {
        val layout: MultiParagraphLayout = this.multiParagraph;
        // The index is validated against the layout before the paragraph lookup uses it.
        layout.checkLineIndex(lineIndex);
        // The value returned here is used as the position in the paragraphs list.
        val firstParagraphLineIndex: Int = ParagraphLookup.indexForLine(layout.paragraphs, lineIndex);
        val entry: ParagraphEntry = layout.paragraphs.get(firstParagraphLineIndex);
        // The paragraph counts its lines from 0, so the global index is shifted by its first line.
        return entry.paragraph.getBidiRunDirection(lineIndex - entry.startLineIndex);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is TextLayoutData) {
            return false;
        }
        if (this.layoutInput != other.layoutInput) {
            return false;
        }
        if (this.multiParagraph != other.multiParagraph) {
            return false;
        }
        // The packed sizes are compared through PackedSize.sameSize rather than by comparing the
        // raw Long values.
        if (!PackedSize.sameSize(this.size, other.size)) {
            return false;
        }
        if (this.firstBaseline != other.firstBaseline) {
            return false;
        }
        if (this.lastBaseline != other.lastBaseline) {
            return false;
        }
        if (this.placeholderRects != other.placeholderRects) {
            return false;
        }
        return true;
    }

    override fun hashCode(): Int {
        // Hashes the same six values that equals compares, with multiplier 31, so equal objects
        // hash alike.
        val result: Int = ((((this.layoutInput.hashCode() * 31 + this.multiParagraph.hashCode())
                * 31 + PackedSize.hash(this.size))
                * 31 + this.firstBaseline.hashCode()) * 31 + this.lastBaseline.hashCode()) *
                31 + this.placeholderRects.hashCode();
        return result;
    }

    override fun toString(): String {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedSize.format(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }

    companion object {
        @JvmStatic
        fun lineOffsetOf(target: TextLayoutData, lineIndex: Int): Int {
            return target.multiParagraph.lineOffset(lineIndex, false);
        }
    }
}
