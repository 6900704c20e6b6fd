/*
 * A weak reference whose constructor rejects a null referent.
 */
package o;

import java.lang.ref.WeakReference;

public final class ShowsDialog<T> extends WeakReference<T> {
    public ShowsDialog(T t) {
        super(t);
        NullChecks.checkParameter(t, "");
    }
}
