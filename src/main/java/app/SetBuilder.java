/*
 * Collects non-null items into a public list through chained add calls; the constructor ignores
 * its argument and starts the list at capacity three.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class SetBuilder<T> {
    public final List<T> items;

    public SetBuilder(int i) {
        this.items = new ArrayList(3);
    }

    /**
     * Null is rejected with NullPointerException before anything is stored.
     */
    public final SetBuilder<T> add(T t) {
        if (t != null) {
            this.items.add(t);
            return this;
        }
        throw new NullPointerException("Set contributions cannot be null");
    }
}
