/*
 * Abstract list of T that holds a public list of element pairs for subclasses to expose.
 */
package app;

import java.util.AbstractList;
import java.util.List;

public abstract class PairedListAdapter<S, E, L extends ElementPair<S, E>, T> extends AbstractList<T> {
    public List<L> items;
}
