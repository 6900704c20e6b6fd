/*
 * Wraps one int as a value object. Equality and hashing depend only on value, so instances holding
 * the same int behave as one map key.
 */
package o;

public final class ColorInfo {
    private int value;

    public ColorInfo(int value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ColorInfo)) {
            return false;
        }
        ColorInfo colorInfo = (ColorInfo) other;
        int i = colorInfo.value;
        if (!(this.value == i)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // Prints under the ProcessResult label, e.g. ProcessResult(value=5) for 5.
        return new StringBuilder("ProcessResult(value=").append(this.value).append(')').toString();
    }
}
