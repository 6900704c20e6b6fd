// Stand-in for DJI Mobile SDK v5's DJIValueConverter (the SDK is not served): the converter of a
// key whose value is a value class.
package dji.sdk.keyvalue.converter;

public class DJIValueConverter<T> implements IDJIValueConverter<T> {
    final Class<T> valueClass;

    public DJIValueConverter(Class<T> valueClass) {
        this.valueClass = valueClass;
    }
}
