/*
 * Counts distinct active items by identity and fires one subclass hook when the set goes from
 * empty to non-empty, and another when it goes from one item back to empty.
 */
package o;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class ActiveItemTracker<T>
{
    final Set<T> activeItems;
    
    public ActiveItemTracker() {
        // Backed by an IdentityHashMap, so items are matched by reference, not by equals.
        this.activeItems = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
    }
    
    // Reports when the first item becomes active and when the last one stops being active.
    public final void setActive(final T t, final boolean b) {
        // Size is read before the change, so onFirstActive fires only if the set was empty, and
        // removing an absent item (remove returns false) never fires onLastInactive.
        final int size = this.activeItems.size();
        if (b) {
            this.activeItems.add(t);
            if (size == 0) {
                this.onFirstActive();
            }
        }
        else if (this.activeItems.remove(t) && size == 1) {
            this.onLastInactive();
        }
    }
    
    protected abstract void onFirstActive();
    
    protected abstract void onLastInactive();
}
