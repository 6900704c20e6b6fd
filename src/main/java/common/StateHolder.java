package common;

import o.MutableValue;

/**
 * A Compose snapshot state (o.MutableValue) that the activity view models hand to their screens;
 * publish writes the value, as setValue does.
 */
public interface StateHolder<T> extends MutableValue<T> {

    default void publish(T value) {
        setValue(value);
    }
}
