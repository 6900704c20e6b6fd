/*
 * Wraps a single long so instances compare, hash and print by that number alone.
 */
package o;

public final class StartOffset {
    private long value;

    @Override
    public final boolean equals(Object other) {
        long ownValue = this.value;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof StartOffset)) {
            return false;
        }

        long otherValue = ((StartOffset)other).value;
        return ownValue == otherValue;
    }

    @Override
    public final int hashCode() {
        long ownValue = this.value;
        return Long.hashCode(ownValue);
    }

    @Override
    public final String toString() {
        long ownValue = this.value;
        String prefix = "StartOffset(value=";
        String suffix = ")";
        // A value of 42 gives the string "StartOffset(value=42)".
        return prefix.concat(String.valueOf(ownValue)).concat(suffix);
    }
}
