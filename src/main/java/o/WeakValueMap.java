/*
 * Map from String keys to BindingContext values, each value held inside a ContextReference whose
 * referent can later read as null. Lookups treat a cleared referent like a missing entry. put,
 * remove, putAll, size and isEmpty sweep such entries out through expungeStaleEntries. Views are
 * built on each call: entrySet and values copy the live referents, while keySet returns the
 * backing key set, cleared entries included.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WeakValueMap implements Map {
    private final HashMap<String, ContextReference> map;
    /**
     * Builds the ContextReference for each stored value; entrySet also uses it to wrap live
     * referents again.
     */
    private final ContextReference.Factory factory;

    @Override
    public final Object put(Object key, Object value) {
        // A non-String key or non-BindingContext value fails these casts with ClassCastException
        // before the map changes.
        BindingContext child = (BindingContext) value;
        // Returns the value it replaced, or null if there was none or its referent was cleared.
        ContextReference previous = this.map.put((String) key, this.factory.create(child));
        expungeStaleEntries();
        return previous != null ? (BindingContext) previous.get() : null;
    }

    /**
     * The factory is fixed for the life of the map; callers outside can only get the default
     * factory below.
     */
    private WeakValueMap(ContextReference.Factory factory) {
        this.map = new HashMap<>();
        this.factory = factory;
    }

    public WeakValueMap() {
        this(new ContextReference.Factory() {
            @Override
            public final ContextReference create(BindingContext context) {
                return new ContextReference(context);
            }
        });
    }

    @Override
    public final void clear() {
        // No sweep is needed because no entries remain.
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        if (this.map.containsKey(key)) {
            // A key whose referent is cleared reports false, even though its entry stays stored
            // until the next sweep.
            if ((this.map.get(key) != null ? (BindingContext) this.map.get(key).get() : null) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        for (ContextReference soft : this.map.values()) {
            boolean matches = false;
            BindingContext child = soft.get();
            // Compares identity() results with == rather than equals, and only for BindingContext
            // arguments; cleared referents never match.
            if ((value instanceof BindingContext) && child != null && child.identity() == ((BindingContext) value).identity()) {
                matches = true;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<String, BindingContext>> entrySet() {
        HashSet<Map.Entry<String, BindingContext>> hashSet = new HashSet<>();
        for (Map.Entry<String, ContextReference> entry : this.map.entrySet()) {
            ContextReference soft = entry.getValue();
            if (soft.get() != null) {
                // Each live referent is wrapped in a new ContextReference and put in a new set, so
                // adding to or removing from the set leaves this map unchanged.
                hashSet.add(new ReferenceEntry(entry.getKey(), this.factory.create((BindingContext) soft.get())));
            }
        }
        return hashSet;
    }

    @Override
    public final boolean isEmpty() {
        expungeStaleEntries();
        return this.map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        // Unlike the other views, this is the backing HashMap's key set: it is not swept, may list
        // keys whose referents are cleared, and removing a key from it removes that entry.
        return this.map.keySet();
    }

    @Override
    public final void putAll(Map m) {
        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            String key = (String) entry.getKey();
            BindingContext value = (BindingContext) entry.getValue();
            this.map.put(key, this.factory.create(value));
            // Sweeping after every put means putAll rescans the whole map once per entry added.
            expungeStaleEntries();
        }
    }

    @Override
    public final int size() {
        // Swept first so the count covers only live referents; for example, three stored entries
        // with one cleared referent give 2.
        expungeStaleEntries();
        return this.map.size();
    }

    @Override
    public final Collection<BindingContext> values() {
        // Returns a new list, so changes to it do not affect the map.
        ArrayList<BindingContext> arrayList = new ArrayList<>();
        for (ContextReference soft : this.map.values()) {
            if (soft.get() != null) {
                arrayList.add(soft.get());
            }
        }
        return arrayList;
    }

    // Removes entries whose referent has been cleared.
    private void expungeStaleEntries() {
        // Entries are removed through the iterator, which is how a HashMap allows removal while it
        // is being iterated.
        Iterator<Map.Entry<String, ContextReference>> iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().get() == null) {
                iterator.remove();
            }
        }
    }

    @Override
    public final Object get(Object key) {
        ContextReference soft = this.map.get(key);
        // An absent key and a cleared referent both give null and can't be told apart; get does
        // not sweep.
        return soft != null ? (BindingContext) soft.get() : null;
    }

    @Override
    public final Object remove(Object key) {
        ContextReference soft = this.map.remove(key);
        expungeStaleEntries();
        // The removed entry is already out of the map, so the sweep can't change the value
        // returned here.
        return soft != null ? (BindingContext) soft.get() : null;
    }
}
