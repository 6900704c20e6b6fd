/*
 * Provider that reads the start and end indices from its two sources on each value() call. It
 * passes them to StringArrayFactory.INSTANCE.create and casts the result to String[], which throws
 * ClassCastException if the result is anything else.
 */
package o;

public final class StringArrayProvider implements InstanceProvider<String[]> {
    private final ValueSource<Integer> endIndex;
    private final ValueSource<Integer> startIndex;

    public StringArrayProvider(ValueSource<Integer> startIndex, ValueSource<Integer> endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override // o.InstanceProvider
    public final Object value() {
        return String[].class.cast(StringArrayFactory.INSTANCE.create(this.startIndex.value().intValue(), this.endIndex.value().intValue()));
    }
}
