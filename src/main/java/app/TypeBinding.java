package app;

/**
 * The type that TypeBindingProvider names; it uses none of its members.
 */
public interface TypeBinding<T> {
}
