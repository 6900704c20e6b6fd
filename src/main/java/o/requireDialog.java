package o;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState, with its value read as getComponentType and written through TypeReference. */
public interface requireDialog<T> extends MutableState<T> {
    default T getComponentType() {
        return getValue();
    }

    default void TypeReference(T value) {
        setValue(value);
    }
}
