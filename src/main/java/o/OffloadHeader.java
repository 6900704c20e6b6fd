/*
 * Holds one string copied from a Source builder, whose byte constructor argument is ignored.
 */
package o;

public final class OffloadHeader {
    final String value;

    public OffloadHeader(Source source) {
        this.value = source.value;
    }

    public static final class Source {
        public String value;

        private Source() {
        }

        public Source(byte b) {
            this();
        }
    }
}
