package adjust;

/**
 * Supplies the current value that FloatReader reads.
 */
public interface ValueSupplier<T> {
    T getValue();
}
