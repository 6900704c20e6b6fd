/*
 * Value object wrapping one verbatim string, with its equality, hash and text form all derived
 * from that string.
 */
package app;

public final class VerbatimTtsAnnotation extends UtilityHolder {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        super(null);
        Checks.checkNotNull((Object) str, "");
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another object matches only if it is the same type and Checks.areEqual accepts both
            // strings.
            return (obj instanceof VerbatimTtsAnnotation) && Checks.areEqual((Object) this.verbatim, (Object) ((VerbatimTtsAnnotation) obj).verbatim);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        // For the string abc this yields VerbatimTtsAnnotation(verbatim=abc).
        StringBuilder stringBuilder = new StringBuilder("VerbatimTtsAnnotation(verbatim=");
        stringBuilder.append(this.verbatim);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
