package app;

/**
 * The type that Performer names; it uses none of its members.
 */
public interface PerformCallback<T> {
}
