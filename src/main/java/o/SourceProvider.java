/*
 * Supplies an ObservableSource of T through its single source method.
 */
package o;

public interface SourceProvider<T> {
    ObservableSource<T> source();
}
