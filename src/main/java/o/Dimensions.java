/*
 * Immutable holder of size options, a value getter, a runtime handle and an optional maximum size.
 * The nested Builder starts every field as null.
 */
package o;

public final class Dimensions extends Registry$NoModelLoaderAvailableException {
    private final SizeOptions options;
    private final ValueGetter getter;
    private final RuntimeHandle runtime;
    private final Integer maxSize;

    /**
     * The trailing byte only gives this package-visible constructor a different signature from the
     * private one, and its value is ignored.
     */
    Dimensions(SizeOptions sizeOptions, ValueGetter valueGetter, RuntimeHandle runtimeHandle, Integer num, byte b) {
        this(sizeOptions, valueGetter, runtimeHandle, num);
    }

    private Dimensions(SizeOptions options, ValueGetter getter, RuntimeHandle runtime, Integer maxSize) {
        this.options = options;
        this.getter = getter;
        this.runtime = runtime;
        this.maxSize = maxSize;
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    public static final class Builder {
        Integer maxSize = null;
        SizeOptions options = null;
        ValueGetter getter = null;

        /**
         * The byte argument is ignored and exists only to reach the private no-argument
         * constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }
}
