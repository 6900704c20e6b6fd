package core;

/**
 * The ordering that a DelegatingComparator hands each pair to; Comparisons.compareUsing applies it.
 */
public interface CompareFunction {
    int compare(Object first, Object second);
}
