/*
 * Wraps attribution handlers and builds conversion clients from a conversion data source.
 */
package app;

public interface AttributionComponents {

    AttributionHandler wrapHandler(AttributionHandler attributionHandler);

    ConversionClient createClient(ConversionDataSource conversionDataDecorator);
}
