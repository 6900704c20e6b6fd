package o;

/** androidx.lifecycle.Observer under an obfuscated name: accept is onChanged. */
public interface Sink<T> extends androidx.lifecycle.Observer<T> {
    void accept(T value);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
