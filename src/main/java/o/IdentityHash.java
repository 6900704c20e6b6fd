package o;

/** The identity hash code that IntValueMap orders its keys by. */
final class IdentityHash {
    private IdentityHash() {
    }

    static int of(Object value) {
        return System.identityHashCode(value);
    }
}
