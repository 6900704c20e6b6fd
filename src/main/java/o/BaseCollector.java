package o;

/** A collector of values of type T, the supertype that LoadingCollector narrows; no file declares members for it. */
public interface BaseCollector<T> {
}
