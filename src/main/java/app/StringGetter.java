package app;

/**
 * Single-method source of a string, produced only when get is called.
 */
public interface StringGetter {
    String get();
}
