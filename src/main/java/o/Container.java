package o;

/**
 * The type that ObserveResult names; it uses none of its members.
 */
public interface Container<T> {
}
