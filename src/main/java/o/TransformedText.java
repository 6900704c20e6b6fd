/*
 * Value object pairing a StyledText with its OffsetMapper, both required non-null at construction.
 * Two instances are equal when both fields are equal by Preconditions.areEqual, and hashCode
 * combines the same two fields so equal objects hash alike. toString prints both fields.
 */
package o;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMapper offsetMapping;

    public TransformedText(StyledText styledText, OffsetMapper offsetMapper) {
        Preconditions.checkNotNull(styledText, "");
        Preconditions.checkNotNull(offsetMapper, "");
        this.text = styledText;
        this.offsetMapping = offsetMapper;
    }

    public final StyledText getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        StyledText styledText = this.text;
        TransformedText transformedText = (TransformedText) obj;
        if (!Preconditions.areEqual(styledText, transformedText.text)) {
            return false;
        }
        return Preconditions.areEqual(this.offsetMapping, transformedText.offsetMapping);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 before adding keeps swapped hashes apart: text hash 2 with mapper hash
        // 5 gives 67, while 5 with 2 gives 157.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + (this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
