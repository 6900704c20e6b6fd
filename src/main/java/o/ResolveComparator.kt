/*
 * Orders values by casting each to requestAndResolve and comparing their TargetApi() results.
 */
package o

class ResolveComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = (o1 as requestAndResolve).TargetApi().compareTo((o2 as requestAndResolve).TargetApi())
}
