/*
 * Builds a packed range around an offset in text, pairing the offset with a boundary found by
 * TextRangeSelector and passing the pair through RangePacking.pack and RangeValue.of.
 */
package o;

public final class TextRangePacker {
    public static final long pack(String text, int offset, int length, boolean boundaryFirst, boolean invert) {
        NullChecks.requireArgument((Object) text, "");
        // Zero length gives a collapsed range (offset, offset) without any search.
        if (length == 0) {
            return RangeValue.of(RangePacking.pack(offset, offset));
        } else if (offset == 0) {
            return boundaryFirst ? RangeValue.of(RangePacking.pack(TextRangeSelector.findForward(text, 0), 0)) : RangeValue.of(RangePacking.pack(0, TextRangeSelector.findForward(text, 0)));
        } else if (offset == length) {
            return boundaryFirst ? RangeValue.of(RangePacking.pack(TextRangeSelector.findBackward(text, length), length)) : RangeValue.of(RangePacking.pack(length, TextRangeSelector.findBackward(text, length)));
        } else if (boundaryFirst) {
            if (!invert) {
                return RangeValue.of(RangePacking.pack(TextRangeSelector.findBackward(text, offset), offset));
            }
            return RangeValue.of(RangePacking.pack(TextRangeSelector.findForward(text, offset), offset));
        } else if (!invert) {
            return RangeValue.of(RangePacking.pack(offset, TextRangeSelector.findForward(text, offset)));
        } else {
            return RangeValue.of(RangePacking.pack(offset, TextRangeSelector.findBackward(text, offset)));
        }
    }
}
