/*
 * Factory that builds a new ServiceBundle on each value() call from values fetched at that moment
 * from three providers: settings, registry and a proxy converter. The providers themselves are
 * stored, so every call asks them again.
 */
package core;

public final class ServiceBundleFactory implements ValueFactory {
    private final ValueProvider<BundleSettings> settingsProvider;
    private final ValueProvider<BundleRegistry> registryProvider;
    private final ValueProvider<ProxyConverter> converterProvider;

    public ServiceBundleFactory(ValueProvider<BundleSettings> settingsProvider,
                                ValueProvider<BundleRegistry> registryProvider,
                                ValueProvider<ProxyConverter> converterProvider) {
        this.settingsProvider = settingsProvider;
        this.registryProvider = registryProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object value() {
        // The providers are called in the order settings, registry, converter, since the converter
        // is fetched only as the constructor argument.
        BundleSettings settings = this.settingsProvider.value();
        BundleRegistry registry = this.registryProvider.value();
        ValueProvider<ProxyConverter> provider = this.converterProvider;
        return new ServiceBundle(settings, registry, provider.value());
    }
}
