/*
 * Builds a scan plan from scan options and filter rules. A scan operation is assembled from the
 * injected configurator, the injected mapper and a matcher over the filters. It is paired with a
 * stream transformer that first applies a transformer chosen by scan mode and then one chosen by
 * report mode.
 */
package o;

public final class EngineFactory implements ScanSetupSource {
    private final ScanConfigurator configurator;
    private final ScanResultMapper mapper;
    private final ConverterResult converter;

    EngineFactory(ScanConfigurator configurator, ScanResultMapper mapper, ConverterResult converterResult) {
        this.configurator = configurator;
        this.mapper = mapper;
        this.converter = converterResult;
    }

    @Override
    public final ScanPlan create(ScanOptions options, ScanFilterRule... filters) {
        int scanMode = options.scanMode;
        ConverterResult converterResult = this.converter;
        StreamTransformer scanModeTransformer;
        // Scan modes -1 and 0 both get the 500 transformer, with -1 also logging a notice; mode 1
        // gets 2500, and any other value, say 2, gets DefaultTransformer.create().
        if (scanMode == -1) {
            ScanLog.write("Cannot emulate opportunistic scan mode since it is OS dependent - fallthrough to low power");
            scanModeTransformer = converterResult.scanModeTransformer(500);
        } else if (scanMode != 0) {
            scanModeTransformer = scanMode == 1 ? converterResult.scanModeTransformer(2500) : DefaultTransformer.create();
        } else {
            scanModeTransformer = converterResult.scanModeTransformer(500);
        }
        StreamTransformer reportModeTransformer = this.converter.reportModeTransformer(options.reportMode);
        return new ScanPlan(new ScanOperation(this.configurator, this.mapper, new FilterMatcher(filters)), new StreamTransformer<ScanItem, ScanItem>() {
            @Override
            public final ResultSource apply(ResultStream stream) {
                // The scan-mode transformer runs first and its output is wrapped before the
                // report-mode one applies; both null checks happen on each apply call, not when
                // create runs.
                return ResultStream.wrap(Checks.requireNonNull(reportModeTransformer, "composer is null").apply(ResultStream.wrap(Checks.requireNonNull(scanModeTransformer, "composer is null").apply(stream))));
            }
        });
    }
}
