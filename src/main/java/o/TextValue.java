/*
 * Holds one string, copied once at construction from the public field of a Builder.
 */
package o;

public final class TextValue {
    final String value;

    public TextValue(Builder source) {
        this.value = source.value;
    }

    public static final class Builder {
        public String value;

        private Builder() {
        }

        public Builder(byte b) {
            this();
        }
    }
}
