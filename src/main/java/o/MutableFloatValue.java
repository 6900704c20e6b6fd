/*
 * Float form of a mutable value: implementers supply floatValue and applyValue, and the defaults
 * route boxed get and set through those two.
 */
package o;

public interface MutableFloatValue extends MutableValue, FloatValue {
    @Override
    float floatValue();

    void applyValue(float f);

    @Override
    default Float boxedValue() {
        return Float.valueOf(floatValue());
    }

    default void setValue(float f) {
        applyValue(f);
    }

    @Override
    default Object get() {
        return boxedValue();
    }

    @Override
    default void set(Object obj) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException.
        setValue(((Number) obj).floatValue());
    }
}
