/*
 * Marker subtype of BaseCollector that adds no members of its own.
 */
package o;

public interface LoadingCollector<T> extends BaseCollector<T> {
}
