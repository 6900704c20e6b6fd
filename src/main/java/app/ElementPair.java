package app;

/**
 * The type that PairedListAdapter names; it uses none of its members.
 */
public interface ElementPair<T1, T2> {
}
