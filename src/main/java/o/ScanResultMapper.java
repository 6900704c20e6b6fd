/*
 * Maps a ConverterEntry to a ConverterResult. It replaces the entry's value with one the factory
 * creates from that value's address and copies flags, handle, config and extra unchanged.
 */
package o;

public final class ScanResultMapper implements ValueMapper {

    private final ValueFactory factory;

    @Override
    public Object apply(Object o) throws Exception {
        // Any input that is not a ConverterEntry fails here with ClassCastException.
        ConverterEntry entry = (ConverterEntry) o;
        ResolvedValue v8Value = factory.createValue(entry.value.getAddress());
        return new ConverterResult(
                v8Value,
                entry.flags,
                entry.handle,
                entry.config,
                entry.extra
        );
    }

    public ScanResultMapper(ValueFactory factory) {
        this.factory = factory;
    }
}
