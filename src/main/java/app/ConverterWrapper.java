/*
 * Factory that builds one ConverterHandle per request. It looks up a pair of converted values by
 * the request key. It pairs that result with a new ProxyConverter built from the stored settings,
 * mapper and options, the request, and the given reporters.
 */
package app;

public final class ConverterWrapper implements ConverterFactory {
    private final ConverterResult lookup;
    private final ProxyOptions options;
    private final ConverterSettings settings;
    private final EntityMapper value;

    ConverterWrapper(ConverterSettings settings, EntityMapper value, ConverterResult lookup, ProxyOptions options) {
        this.settings = settings;
        this.value = value;
        this.lookup = lookup;
        this.options = options;
    }

    @Override
    public final ConverterHandle create(ConverterRequest converterParam, Reporter... reporters) {
        // The lookup uses only the request key, so the reporters passed in have no effect on which
        // pair is returned.
        ResultPair<ConvertedValue, ConvertedValue> result = this.lookup.value(converterParam.key);
        ProxyConverter converter = new ProxyConverter(
                this.settings,
                this.value,
                this.options,
                converterParam,
                new ReporterGroup(reporters),
                null
        );
        return new ConverterHandle(converter, result);
    }
}
