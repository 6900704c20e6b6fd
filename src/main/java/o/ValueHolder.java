/*
 * Serializable V8ValueBuiltInSymbol that holds one value fixed at construction. It returns that
 * value from TargetApi, always reports true from ServiceStartNotAllowedException, and prints the
 * value through String.valueOf, which gives "null" for a null value.
 */
package o;

import java.io.Serializable;

public final class ValueHolder<T> implements V8ValueBuiltInSymbol<T>, Serializable {
    private final T value;

    @Override
    public final T TargetApi() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(TargetApi());
    }

    @Override
    public final boolean ServiceStartNotAllowedException() {
        return true;
    }

    public ValueHolder(T t) {
        this.value = t;
    }
}
