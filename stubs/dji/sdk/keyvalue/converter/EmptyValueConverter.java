// Stand-in for DJI Mobile SDK v5's EmptyValueConverter (the SDK is not served): the converter of an
// action that has no result.
package dji.sdk.keyvalue.converter;

public class EmptyValueConverter<T> implements IDJIValueConverter<T> {
    @SuppressWarnings("rawtypes")
    public static final EmptyValueConverter converter = new EmptyValueConverter();
}
