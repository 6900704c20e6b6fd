/*
 * Single-method test on a value of type T, giving a boolean verdict for each object passed to
 * apply.
 */
package o;

public interface BaseInfoFilter<T> {
    boolean apply(T object);
}
