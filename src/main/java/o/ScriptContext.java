package o;

/**
 * Redeclares get() from ValueSupplier with the same signature.
 */
public interface ScriptContext<T> extends ValueSupplier<T> {

    @Override
    T get();
}
