/*
 * Plain data holder grouping a resumeSending callback, a count and a LifecycleOwner.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public final class getAttributionI<T> {
    public resumeSending<T> callback;
    public int count;
    public LifecycleOwner lifecycleOwner;
}
