/*
 * Wraps a non-null string so it can serve as a key whose equality, hash code and text form all
 * come from that string.
 */
package o;

public final class OpaqueKey
{
    private final String key;

    public OpaqueKey(final String key) {
        java.util.Objects.requireNonNull(key, "");
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpaqueKey)) {
            return false;
        }
        final OpaqueKey opaqueKey = (OpaqueKey) o;
        return java.util.Objects.equals(this.key, opaqueKey.key);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null and the field is final, so no null check is needed here.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OpaqueKey(key=").append(this.key).append(')').toString();
    }
}
