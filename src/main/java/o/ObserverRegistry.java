/*
 * Groups listeners by an integer index and holds each one through a WeakReference, so registering
 * a listener does not by itself keep it alive.
 */
package o;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class ObserverRegistry {
    private SparseIntArray counts = new SparseIntArray();
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap();

    public interface Listener {
    }

    public final void addListener(int index, Listener listener) {
        // The set for an index is created on its first registration and reused after that.
        HashSet<WeakReference<Listener>> listenerRegs = this.listeners.get(Integer.valueOf(index));
        if (listenerRegs == null) {
            listenerRegs = new HashSet();
            this.listeners.put(Integer.valueOf(index), listenerRegs);
        }
        // WeakReference keeps identity equality, so registering the same listener twice stores two
        // separate entries.
        listenerRegs.add(new WeakReference(listener));
    }
}
