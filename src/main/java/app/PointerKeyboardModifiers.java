/*
 * Immutable wrapper around one packed int. Equality, hash code and text form all come from that
 * int alone.
 */
package app;

public final class PointerKeyboardModifiers {
    private final int packedValue;

    public PointerKeyboardModifiers(int n) {
        this.packedValue = n;
    }

    public final boolean equals(Object obj) {
        int n;
        n = this.packedValue;
        // Equal only to another instance holding the same int. For example, two instances built
        // from 3 are equal.
        return (!(obj instanceof PointerKeyboardModifiers) ? false : n == ((PointerKeyboardModifiers) obj).packedValue);
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        int n;
        n = this.packedValue;
        // An instance built from 3 prints as "PointerKeyboardModifiers(packedValue=3)".
        return "PointerKeyboardModifiers(packedValue=" + n + ')';
    }
}
