package o;

/** androidx.lifecycle.Observer under an obfuscated name: TargetApi is onChanged. */
public interface getCurrentAdIndexInAdGroup<T> extends androidx.lifecycle.Observer<T> {
    void TargetApi(T value);

    @Override
    default void onChanged(T value) {
        TargetApi(value);
    }
}
