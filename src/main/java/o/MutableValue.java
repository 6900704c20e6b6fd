package o;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.MutableState under the name that the quick-menu models and their
 * composables use: get, current, read and getValue read it; set, update, write and setValue write it.
 */
public interface MutableValue<T> extends isRound<T> {

    void setValue(T value);

    default T get() {
        return getValue();
    }

    default void set(T value) {
        setValue(value);
    }

    default T current() {
        return getValue();
    }

    default void update(T value) {
        setValue(value);
    }

    default T read() {
        return getValue();
    }

    default void write(T value) {
        setValue(value);
    }

    /** A new snapshot state holding value. */
    static <T> MutableValue<T> create(T value) {
        return MutableValueOfKt.mutableValueOf(value);
    }

    /** A new snapshot state holding value, under the name the tone and colour model calls. */
    static <T> MutableValue<T> mutableValueOf(T value) {
        return create(value);
    }

    /** The given snapshot state under these names; reads and writes go to it. */
    static <T> MutableValue<T> of(MutableState<T> state) {
        return new MutableValue<T>() {
            @Override
            public T getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(T value) {
                state.setValue(value);
            }

            @Override
            public T component1() {
                return state.component1();
            }

            @Override
            public Function1<T, Unit> component2() {
                return state.component2();
            }
        };
    }
}
