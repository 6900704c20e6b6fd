package o;

/**
 * Declares no methods and only carries the type parameter R.
 */
public interface ResultTypeMarker<R> {
}
