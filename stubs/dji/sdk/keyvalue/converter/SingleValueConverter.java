// Stand-in for DJI Mobile SDK v5's SingleValueConverter (the SDK is not served): the converter of a
// key whose value is a plain value carried in a message class.
package dji.sdk.keyvalue.converter;

public class SingleValueConverter<T> implements IDJIValueConverter<T> {
    public static final SingleValueConverter<Boolean> BooleanConverter = new SingleValueConverter<>(Boolean.class, null);
    public static final SingleValueConverter<Integer> IntegerConverter = new SingleValueConverter<>(Integer.class, null);
    public static final SingleValueConverter<Double> DoubleConverter = new SingleValueConverter<>(Double.class, null);
    public static final SingleValueConverter<String> StringConverter = new SingleValueConverter<>(String.class, null);

    final Class<T> valueClass;
    final Class<?> messageClass;

    public SingleValueConverter(Class<T> valueClass, Class<?> messageClass) {
        this.valueClass = valueClass;
        this.messageClass = messageClass;
    }
}
