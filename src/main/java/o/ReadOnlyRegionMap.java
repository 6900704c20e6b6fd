/*
 * Holds a fixed map from CachedRegionTracker$Region keys to lists of RegionSpan and answers Map
 * queries by delegating to it. The public constructor copies the given RegionEntry array and hands
 * it to CollectionCapacities.toMap; the private constructor stores the resulting map. Each public
 * query checks the argument type, then calls a private helper or the backing map directly. Every
 * mutating Map method throws UnsupportedOperationException. All instances share the static phase
 * and counter fields, which each call rewrites before and after it delegates.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public final class ReadOnlyRegionMap
    implements Map,
        MapContract
{
    // Obfuscation counters: phase stays odd and counter even, so the guarded traps below never run.
    private static int phase = 1 ;

    /**
     * Starts at 0 and, like phase, stays in 0..127: every write takes % 128 of a non-negative sum.
     * For example, hashCode with counter 0 sets phase to 75 % 128 = 75. Both fields are static and
     * updated without synchronization, so concurrent calls on any instance interleave their
     * writes.
     */
    private static int counter ;

    /**
     * Holds the map given to the private constructor, with no copy made here. Every query answer
     * and view returned by this class comes from this map.
     */
    private final Map<CachedRegionTracker$Region, List<RegionSpan>> backing;

    /**
     * The cast to the raw Map widens the "? extends List" value type to List<RegionSpan>. The map
     * is stored only after the null check.
     */
    private ReadOnlyRegionMap(Map<CachedRegionTracker$Region, ? extends List<RegionSpan>> data)
    {
        super();
        Checks.requireNonNull(data, "");
        backing = (Map)data;
    }

    /**
     * Copies the array first, so the caller changing its array later does not affect the entries
     * passed to toMap.
     */
    public ReadOnlyRegionMap(RegionEntry<? extends CachedRegionTracker$Region, ? extends List<RegionSpan>>... entries) {
        this(CollectionCapacities.toMap(copyEntries(entries)));
    }

    /**
     * The copy is shallow: the new array holds the same RegionEntry objects. The null check runs
     * before entries.length is read.
     */
    private static RegionEntry[] copyEntries(RegionEntry[] entries)
    {
        Checks.requireNonNull(entries, "");
        return Arrays.copyOf(entries, entries.length);
    }

    /**
     * Equality rests only on the backing maps, not on the object's identity.
     */
    @Override
    public final boolean equals(Object obj) {
        int next = phase + 1;
        counter = next % 128;
        Map<CachedRegionTracker$Region, List<RegionSpan>> own = backing;
        boolean sameType = obj instanceof ReadOnlyRegionMap;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        ReadOnlyRegionMap other;
        if (!sameType) {
            counter = (phase + 0x43) % 128;
            other = null;
        } else {
            next = counter + 0x27;
            phase = next % 128;
            other = (ReadOnlyRegionMap) obj;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        Map<CachedRegionTracker$Region, List<RegionSpan>> otherBacking = null;
        if (other != null) {
            next = phase + 0x35;
            counter = next % 128;
            otherBacking = other.backing;
            if (next % 2 != 0) {
                int trap = 24 / 0;
            }
        }
        // When obj is not a ReadOnlyRegionMap, otherBacking is still null here, so this map is
        // compared against null.
        boolean equal = Checks.equal(own, otherBacking);
        phase = (counter + 0x2b) % 128;
        return equal;
    }

    /**
     * Returns the backing map's hash, so two instances with equal backing maps hash alike, as
     * equals requires.
     */
    @Override
    public final int hashCode() {
        int next = counter + 0x4b;
        phase = next % 128;
        int hashCode = backing.hashCode();
        if (next % 2 == 0) {
            int trap = 13 / 0;
        }
        phase = (counter + 0x77) % 128;
        return hashCode;
    }

    @Override
    public final boolean containsKey(Object obj) {
        counter = (phase + 0x33) % 128;
        // A null argument fails instanceof and returns false here. This means containsRegion's
        // null check only ever sees a real region.
        if (!(obj instanceof CachedRegionTracker$Region)) {
            phase = (counter + 101) % 128;
            return false;
        }
        boolean containsRegion = containsRegion((CachedRegionTracker$Region)obj);
        phase = (counter + 0x7d) % 128;
        return containsRegion;
    }

    @Override
    public final boolean containsValue(Object list) {
        phase = (counter + 0x2d) % 128;
        // Only List arguments reach the backing map's containsValue. Other types skip the lookup
        // entirely.
        if (list instanceof List) {
            boolean containsValue = containsListValue((List<RegionSpan>)list);
            phase = (counter + 0x43) % 128;
            return containsValue;
        }
        int next = phase + 0xd;
        counter = next % 128;
        // false while phase is odd
        return next % 2 != 0;
    }

    @Override
    public final Set<Map.Entry<CachedRegionTracker$Region, List<RegionSpan>>> entrySet() {
        counter = (phase + 119) % 128;
        Set<Map.Entry<CachedRegionTracker$Region, List<RegionSpan>>> entriesView = entriesView();
        phase = (counter + 0x65) % 128;
        return entriesView;
    }

    @Override
    public final Object get(Object obj) {
        counter = (phase + 0x59) % 128;
        // Null and non-Region keys take this branch and never reach listFor or the backing map.
        if (!(obj instanceof CachedRegionTracker$Region)) {
            int next = phase + 3;
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 88 / 0;
            }
            return null;
        }
        List<RegionSpan> list = listFor((CachedRegionTracker$Region)obj);
        phase = (counter + 0x35) % 128;
        return list;
    }

    /**
     * Returns the backing map's key set itself, not a copy.
     */
    @Override
    public final Set<CachedRegionTracker$Region> keySet() {
        int next = counter + 0x3f;
        phase = next % 128;
        Set<CachedRegionTracker$Region> keysView = keysView();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        next = counter + 9;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 82 / 0;
        }
        return keysView;
    }

    @Override
    public final Collection<List<RegionSpan>> values() {
        int next = phase + 0x13;
        counter = next % 128;
        Collection<List<RegionSpan>> values = valuesView();
        if (next % 2 != 0) {
            int trap = 92 / 0;
        }
        return values;
    }

    /**
     * The count comes from currentSize, which reads backing.size().
     */
    @Override
    public final int size() {
        int next = phase + 0x7d;
        counter = next % 128;
        int size = currentSize();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        next = counter + 0x6f;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 38 / 0;
        }
        return size;
    }

    /**
     * This method and the other mutators below (compute, merge, put, putAll, putIfAbsent, replace,
     * replaceAll, and the two-argument remove) throw UnsupportedOperationException without
     * touching backing or the counters.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, java.util.function.Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Reads backing.isEmpty() directly rather than going through currentSize.
     */
    @Override
    public final boolean isEmpty() {
        int next = counter + 0x47;
        phase = next % 128;
        boolean empty = backing.isEmpty();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        phase = (counter + 0x71) % 128;
        return empty;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Updates counter and then throws UnsupportedOperationException from readOnlyList. Nothing
     * after that call ever runs and the return statement is never reached.
     */
    @Override
    public final Object remove(Object obj) {
        counter = (phase + 5) % 128;
        List<RegionSpan> readOnlyList = readOnlyList();
        int next = phase + 0x41;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return readOnlyList;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Declared to return a list but only throws. It lets remove(Object) fail with the same message
     * as the other mutators.
     */
    private static List<RegionSpan> readOnlyList() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Writes phase first, then derives counter from that new phase.
     */
    private int currentSize()
    {
        phase = (counter + 0x23) % 128;
        int size = backing.size();
        counter = (phase + 0x4f) % 128;
        return size;
    }

    /**
     * Callers pass only objects that already passed an instanceof check, so the region is non-null
     * when it gets here.
     */
    private boolean containsRegion(CachedRegionTracker$Region region)
    {
        int next = counter + 0x71;
        phase = next % 128;
        Checks.requireNonNull(region, "");
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        boolean containsKey = backing.containsKey(region);
        counter = (phase + 0x25) % 128;
        return containsKey;
    }

    /**
     * The lookup uses the backing map's containsValue, so matching follows that map's List
     * equality.
     */
    private boolean containsListValue(List<RegionSpan> list)
    {
        phase = (counter + 0x63) % 128;
        Checks.requireNonNull(list, "");
        boolean containsValue = backing.containsValue(list);
        phase = (counter + 0x6f) % 128;
        return containsValue;
    }

    /**
     * Returns null when the key is absent, as Map.get does.
     */
    private List<RegionSpan> listFor(CachedRegionTracker$Region key)
    {
        int next = counter + 0x4f;
        phase = next % 128;
        Checks.requireNonNull(key, "");
        List<RegionSpan> list = backing.get(key);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        phase = (counter + 0x51) % 128;
        return list;
    }

    /**
     * Exposes the backing map's key set as is.
     */
    private Set<CachedRegionTracker$Region> keysView()
    {
        int next = phase + 21;
        counter = next % 128;
        Set<CachedRegionTracker$Region> keys = backing.keySet();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return keys;
    }

    /**
     * Returns the backing map's values collection, not a copy.
     */
    private Collection<List<RegionSpan>> valuesView()
    {
        int next = phase + 0x51;
        counter = next % 128;
        Collection<List<RegionSpan>> values = backing.values();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        next = counter + 0x65;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 30 / 0;
        }
        return values;
    }

    /**
     * Backs entrySet by returning the backing map's entry set as is.
     */
    private Set<Map.Entry<CachedRegionTracker$Region, List<RegionSpan>>> entriesView()
    {
        int next = counter + 45;
        phase = next % 128;
        Set<Map.Entry<CachedRegionTracker$Region, List<RegionSpan>>> entries = backing.entrySet();
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
        return entries;
    }
}
