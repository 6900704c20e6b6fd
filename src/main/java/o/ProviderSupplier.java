/*
 * Builds a new SessionParams on every call to value(), taking a Notifier, EntityMap,
 * ProxyConverter and ProxyMapSettings from the four providers supplied at construction.
 */
package o;

public final class ProviderSupplier implements ValueSupplier {
   private final Provider<Notifier> notifierProvider;
   private final Provider<EntityMap> entityMapProvider;
   private final Provider<ProxyConverter> converterProvider;
   private final Provider<ProxyMapSettings> settingsProvider;

   public ProviderSupplier(Provider<Notifier> notifierProvider, Provider<EntityMap> entityMapProvider,
         Provider<ProxyConverter> converterProvider, Provider<ProxyMapSettings> settingsProvider) {
      this.notifierProvider = notifierProvider;
      this.entityMapProvider = entityMapProvider;
      this.converterProvider = converterProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object value() {
      // All four providers are queried again on each call, in this fixed order, so whether
      // instances are shared across calls depends on the providers.
      Notifier notifier = this.notifierProvider.value();
      EntityMap entityMap = this.entityMapProvider.value();
      ProxyConverter converter = this.converterProvider.value();
      Provider<ProxyMapSettings> settings = this.settingsProvider;
      return new SessionParams(notifier, entityMap, converter, settings.value());
   }
}
