/*
 * A producer that takes no arguments and returns a value of type T.
 */
package o;

public interface ValueSupplier<T> {
    T get();
}
