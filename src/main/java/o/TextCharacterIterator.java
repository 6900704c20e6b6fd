package o;

import java.text.CharacterIterator;

public final class TextCharacterIterator implements CharacterIterator {

    private final CharSequence text;
    private final int beginIndex;
    private final int endIndex;
    private int index;

    /**
     * No check that 0 <= begin <= end <= text.length(); bad bounds only show up later as charAt
     * exceptions.
     */
    public TextCharacterIterator(CharSequence text, int begin, int end) {
        ParamChecks.checkNotNullParameter(text, "");
        this.text = text;
        // The range starts at begin.
        this.beginIndex = begin;
        this.endIndex = end;
        this.index = begin;
    }

    @Override
    public final char first() {
        this.index = beginIndex;
        return current();
    }

    @Override
    public final char last() {
        char c;
        // For an empty range, last() puts index at endIndex and returns DONE; for example, begin =
        // end = 3 leaves index at 3.
        if (beginIndex == endIndex) {
            c = 65535;
            index = endIndex;
        } else {
            CharSequence charSequence = text;
            int i = endIndex;
            // The last character sits at end - 1; for a range from 2 to 5, index becomes 4.
            int i2 = i - 1;
            this.index = i2;
            c = charSequence.charAt(i2);
        }
        return c;
    }

    @Override
    public final char current() {
        int i = index;
        return i == endIndex ? '\uffff' : text.charAt(i);
    }

    @Override
    public final char next() {
        char c;
        // Advances first and clamps afterwards: from index 4 in a range from 2 to 5, it moves to
        // 5, which is endIndex, and returns DONE; further calls stay at 5.
        int i = index + 1;
        this.index = i;
        if (i >= endIndex) {
            this.index = endIndex;
            c = 65535;
        } else {
            c = text.charAt(i);
        }
        return c;
    }

    @Override
    public final char previous() {
        char c;
        int i = index;
        // At beginIndex this returns DONE and leaves index unchanged, whereas next() moves index
        // to endIndex.
        if (i <= beginIndex) {
            c = 65535;
        } else {
            int i2 = i - 1;
            this.index = i2;
            c = text.charAt(i2);
        }
        return c;
    }

    @Override
    public final char setIndex(int position) {
        // endIndex itself is accepted, and current() then returns DONE.
        if (beginIndex <= position && position <= endIndex) {
            this.index = position;
            return current();
        }
        throw new IllegalArgumentException("invalid position");
    }

    @Override
    public final int getBeginIndex() {
        return beginIndex;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy that shares text but has its own index.
            Object clone = super.clone();
            ParamChecks.checkNotNullExpressionValue(clone, "");
            return (CharacterIterator) clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
