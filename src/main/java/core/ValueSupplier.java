/*
 * Generic supplier returning one value of type T per value() call.
 */
package core;

public interface ValueSupplier<T> {
    T value();
}
