/*
 * Keeps per-view state in view tags. A ListenerHolder under TAG_KEY_2 collects pending listeners,
 * and a Boolean under TAG_KEY marks views that hasTaggedAncestor looks for above a given view.
 * Adding and removing both go through getOrCreateHolder, so even a removal attaches an empty
 * holder to a view that had none.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewTags {
    public static final void addPendingListener(View $this$addPendingListener, Listener listener) {
        Intrinsics.checkNotNullParameter($this$addPendingListener, "");
        Intrinsics.checkNotNullParameter(listener, "");
        ListenerHolder $this$addTo$iv = getOrCreateHolder($this$addPendingListener);
        Intrinsics.checkNotNullParameter(listener, "");
        // ArrayList.add appends without a membership check, so adding the same listener twice
        // stores it twice.
        $this$addTo$iv.listeners.add(listener);
    }

    public static final void removePendingListener(View $this$removePendingListener, Listener listener) {
        Intrinsics.checkNotNullParameter($this$removePendingListener, "");
        Intrinsics.checkNotNullParameter(listener, "");
        ListenerHolder $this$remove$iv = getOrCreateHolder($this$removePendingListener);
        Intrinsics.checkNotNullParameter(listener, "");
        // Removes only the first equal entry; an absent listener leaves the list unchanged.
        $this$remove$iv.listeners.remove(listener);
    }

    // True if any ancestor view carries a Boolean true under TAG_KEY.
    public static final boolean hasTaggedAncestor(View $this$hasTaggedAncestor) {
        Intrinsics.checkNotNullParameter($this$hasTaggedAncestor, "");
        // The walk starts at getParent(), so the view's own tag is never read.
        Iterator $this$any$iv = AncestorSequence.ancestors($this$hasTaggedAncestor.getParent(), ParentFilter.INSTANCE).iterator();
        Iterator it = $this$any$iv;
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            ViewParent element$iv = (ViewParent) it.next();
            if (element$iv instanceof View) {
                View it2 = (View) element$iv;
                Intrinsics.checkNotNullParameter(it2, "");
                Object tag = it2.getTag(TAG_KEY);
                // A missing tag or one of another type counts as false, and parents that are not
                // Views are skipped.
                if (!(tag instanceof Boolean)) {
                    tag = null;
                }
                Boolean bool = (Boolean) tag;
                if (bool != null ? bool.booleanValue() : false) {
                    return true;
                }
            }
        }
    }

    private static final ListenerHolder getOrCreateHolder(View $this$getOrCreateHolder) {
        int i = TAG_KEY_2;
        // Anything other than a ListenerHolder stored under this key makes the cast throw
        // ClassCastException.
        ListenerHolder value = (ListenerHolder) $this$getOrCreateHolder.getTag(i);
        if (value == null) {
            value = new ListenerHolder();
            $this$getOrCreateHolder.setTag(i, value);
        }
        return value;
    }

    private static final int TAG_KEY = 2131427675;
    private static final int TAG_KEY_2 = 2131427859;
}
