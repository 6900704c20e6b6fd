/*
 * Builds a ClickParameters on each get call: four of the five providers are resolved at that
 * moment, and the String provider is handed over unresolved so that ClickParameters can read it
 * itself. The providers are fixed in the constructor and never replaced.
 */
package o;

public final class ClickParametersFactory implements ObjectFactory<ClickParameters> {
    private final DependencyProvider<AdRevenueParameters> adRevenueProvider;
    private final DependencyProvider<FlushHandler> flushProvider;
    private final DependencyProvider<PackageDetails> firstPackageDetails;
    private final DependencyProvider<PackageDetails> secondPackageDetails;
    private final DependencyProvider<String> stringProvider;

    public ClickParametersFactory(DependencyProvider<PackageDetails> firstPackageDetailsProvider, DependencyProvider<PackageDetails> secondPackageDetailsProvider, DependencyProvider<AdRevenueParameters> adRevenueParametersProvider, DependencyProvider<FlushHandler> flushProvider, DependencyProvider<String> stringProvider) {
        firstPackageDetails = firstPackageDetailsProvider;
        secondPackageDetails = secondPackageDetailsProvider;
        adRevenueProvider = adRevenueParametersProvider;
        this.flushProvider = flushProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // Each call makes a new ClickParameters, so two calls give distinct objects even when the
        // providers return the same dependencies. The casts narrow what the providers return to
        // the parameter types.
        return new ClickParameters((PackageDetails) firstPackageDetails.get(), (PackageDetails) secondPackageDetails.get(), (AdRevenueParameters) adRevenueProvider.get(), (FlushHandler) flushProvider.get(), this.stringProvider);
    }
}
