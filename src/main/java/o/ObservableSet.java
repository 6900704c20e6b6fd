/*
 * Joins the standard Set contract with ReadOnlyCollection and adds no members.
 */
package o;

import java.util.Set;

public interface ObservableSet<E> extends Set<E>, ReadOnlyCollection<E> {
}
