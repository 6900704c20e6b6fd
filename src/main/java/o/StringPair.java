/*
 * Models two non-null strings with two final variants that differ only in how joined combines
 * them, and toString always returns joined. Concatenated puts the strings back to back, and
 * Delimited puts a colon between them. Each variant's equals accepts only its own class and
 * compares both strings. hashCode mixes them as 31 times the first hash plus the second.
 */
package o;

public abstract class StringPair {
    public abstract String first();

    public abstract String second();

    public abstract String joined();

    /**
     * The nested variants reach this private constructor through the byte overload, whose byte
     * argument is unused.
     */
    private StringPair() {
    }

    public StringPair(byte b) {
        this();
    }

    public static final class Concatenated extends StringPair {
        public final String first;
        public final String second;

        public Concatenated(String str, String str2) {
            super((byte) 0);
            Checks.checkNotNull(str, "");
            Checks.checkNotNull(str2, "");
            this.first = str;
            this.second = str2;
        }

        @Override // o.StringPair
        public final String first() {
            return this.first;
        }

        @Override // o.StringPair
        public final String second() {
            return this.second;
        }

        @Override // o.StringPair
        public final String joined() {
            // Example: ("ab", "c") and ("a", "bc") both join to "abc", yet equals tells them apart
            // by their fields.
            StringBuilder sb = new StringBuilder();
            sb.append(this.first);
            sb.append(this.second);
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Concatenated)) {
                return false;
            }
            Concatenated concatenated = (Concatenated) obj;
            if (!Checks.areEqual(this.first, concatenated.first) || !Checks.areEqual(this.second, concatenated.second)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The constructor's null checks mean neither hashCode call here meets a null.
            return (this.first.hashCode() * 31) + this.second.hashCode();
        }
    }

    public static final class Delimited extends StringPair {
        public final String first;
        public final String second;

        public Delimited(String str, String str2) {
            super((byte) 0);
            Checks.checkNotNull(str, "");
            Checks.checkNotNull(str2, "");
            this.first = str;
            this.second = str2;
        }

        @Override // o.StringPair
        public final String first() {
            return this.first;
        }

        @Override // o.StringPair
        public final String second() {
            return this.second;
        }

        @Override // o.StringPair
        public final String joined() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.first);
            // Example: ("host", "80") joins to "host:80"; a Concatenated holding the same strings
            // is never equal to it.
            sb.append(':');
            sb.append(this.second);
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Delimited)) {
                return false;
            }
            Delimited delimited = (Delimited) obj;
            if (!Checks.areEqual(this.first, delimited.first) || !Checks.areEqual(this.second, delimited.second)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return (this.first.hashCode() * 31) + this.second.hashCode();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return joined();
    }
}
