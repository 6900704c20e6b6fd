package o;

/**
 * androidx.compose.runtime.MutableState under an obfuscated name:
 * ForegroundServiceStartNotAllowedException reads the value, ServiceStartNotAllowedException sets it.
 */
public interface isRound<T> extends androidx.compose.runtime.MutableState<T> {
    default T ForegroundServiceStartNotAllowedException() {
        return getValue();
    }

    default void ServiceStartNotAllowedException(T value) {
        setValue(value);
    }
}
