/*
 * Builds boxed views from the abstract getValue: getValueObject returns getValueLong, which boxes
 * the primitive long.
 */
package o;

public interface ValueProvider extends ValueSource {
    default Object getValueObject() {
        return getValueLong();
    }

    default Long getValueLong() {
        return Long.valueOf(getValue());
    }

    long getValue();
}
