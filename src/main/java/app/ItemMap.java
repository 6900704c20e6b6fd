/*
 * Holds at most one item per key component type, each in a slot of a shared array layout. One
 * shared Factory gives each component-type string a slot number the first time it is seen, and
 * every map reads its array through that same table, so a slot number means the same type in every
 * map. merge, combine, add and remove build a new list and pass it through Factory.of. They return
 * the receiver instead when nothing changes.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ItemMap extends AbstractItemMap<Item<?>, Item<?>> implements Iterable<Item<?>> {
    /**
     * Shared by every ItemMap; its indices table fixes which array slot belongs to which component
     * type.
     */
    public static final Factory INDEX_MAP = new Factory((byte) 0);
    /**
     * Built once from Lists.EMPTY and handed out by empty() and Factory.of, so empty results share
     * one instance.
     */
    private static final ItemMap EMPTY = new ItemMap((List) Lists.EMPTY);

    public static final class Factory extends IndexMap<Item<?>, Item<?>> {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        @Override
        public final int computeIndex(ConcurrentHashMap<String, Integer> concurrentHashMap, String str, Mapper<? super String, Integer> mapper) {
            Checks.checkParameter(concurrentHashMap, "");
            Checks.checkParameter((Object) str, "");
            Checks.checkParameter(mapper, "");
            // The fast path reads without locking; only a missing key falls through to the locked
            // section.
            Integer num = (Integer) concurrentHashMap.get(str);
            if (num != null) {
                return num.intValue();
            }
            // Double-checked under the map's lock so each key gets exactly one index
            synchronized (concurrentHashMap) {
                Integer num2 = (Integer) concurrentHashMap.get(str);
                if (num2 == null) {
                    // The mapper runs only while the lock is held, so two threads cannot both draw
                    // a new index for the same string.
                    num2 = mapper.invoke(str);
                    concurrentHashMap.putIfAbsent(str, num2.intValue());
                }
                Checks.checkValue(num2, "");
                return num2.intValue();
            }
        }

        /**
         * An empty list yields the shared EMPTY map instead of a new instance.
         */
        public static ItemMap of(List<? extends Item<?>> list) {
            Checks.checkParameter(list, "");
            return list.isEmpty() ? ItemMap.empty() : new ItemMap(list, (byte) 0);
        }
    }

    /**
     * Each item is stored with set under its own key.
     */
    private ItemMap(List<? extends Item<?>> list) {
        for (Item<?> item : list) {
            set(item.getKey(), item);
        }
    }

    public static final ItemMap empty() {
        return EMPTY;
    }

    private ItemMap(Item<?> item) {
        this(singletonOf(item));
    }

    private static List<Item<?>> singletonOf(Item<?> item) {
        List<Item<?>> singletonList = Collections.singletonList(item);
        Checks.checkValue(singletonList, "");
        return singletonList;
    }

    /**
     * The method walks every slot registered so far, not only those these two maps fill. When both
     * slots hold items, this map's item merges with the other's. When only the other holds one,
     * otherItem.merge(null) is called. Slots empty in both are skipped. Items are collected in the
     * order the index table yields them.
     */
    public final ItemMap merge(ItemMap other) {
        Checks.checkParameter(other, "");
        if (isEmpty() && other.isEmpty()) {
            return this;
        }
        List<Item<?>> arrayList = new ArrayList();
        Collection values = INDEX_MAP.indices.values();
        Checks.checkValue(values, "");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Item item = (Item) getArray().get(intValue);
            Item otherItem = (Item) other.getArray().get(intValue);
            if (item == null) {
                item = otherItem != null ? (Item) otherItem.merge(item) : null;
            } else {
                item = (Item) item.merge(otherItem);
            }
            Collection collection = (Collection) arrayList;
            Checks.checkParameter(collection, "");
            if (item != null) {
                collection.add(item);
            }
        }
        return Factory.of((List) arrayList);
    }

    /**
     * This has the same slot walk as merge, but each pair goes through Item.combine instead.
     */
    public final ItemMap combine(ItemMap other) {
        Checks.checkParameter(other, "");
        if (isEmpty() && other.isEmpty()) {
            return this;
        }
        List<Item<?>> arrayList = new ArrayList();
        Collection values = INDEX_MAP.indices.values();
        Checks.checkValue(values, "");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Item item = (Item) getArray().get(intValue);
            Item otherItem = (Item) other.getArray().get(intValue);
            if (item == null) {
                item = otherItem != null ? (Item) otherItem.combine(item) : null;
            } else {
                item = (Item) item.combine(otherItem);
            }
            Collection collection = (Collection) arrayList;
            Checks.checkParameter(collection, "");
            if (item != null) {
                collection.add(item);
            }
        }
        return Factory.of((List) arrayList);
    }

    /**
     * The item is placed by its key's component type. A type seen for the first time is given a
     * new slot by IndexMap$NextIndex.
     */
    public final ItemMap add(Item<?> item) {
        Checks.checkParameter(item, "");
        IndexMap indexMap = INDEX_MAP;
        ItemKey key = item.getKey();
        Checks.checkParameter(key, "");
        String componentType = key.getComponentType();
        Checks.checkNotNull(componentType);
        Checks.checkParameter((Object) componentType, "");
        int index = indexMap.computeIndex(indexMap.indices, componentType, (Mapper) new IndexMap$NextIndex(indexMap));
        // An occupied slot keeps the existing item, and the new one is dropped without error.
        if (getArray().get(index) != null) {
            return this;
        }
        if (isEmpty()) {
            return new ItemMap(item);
        }
        // A map that is not empty is copied to a list, the item is appended, and the result is
        // rebuilt from that list.
        return Factory.of(ListOps.plus((Collection) ListOps.toList((Iterable) this), item));
    }

    public final ItemMap remove(Item<?> item) {
        Checks.checkParameter(item, "");
        if (isEmpty()) {
            return this;
        }
        Collection collection = (Collection) new ArrayList();
        Iterator it = ((Iterable) getArray()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!Checks.areEqual((Item) next, item)) {
                collection.add(next);
            }
        }
        List list = (List) collection;
        // When no element matched, the sizes are equal and the receiver is returned unchanged.
        return list.size() == getArray().size() ? this : Factory.of(list);
    }

    @Override
    public final IndexMap<Item<?>, Item<?>> getIndexMap() {
        return (IndexMap) INDEX_MAP;
    }

    /**
     * The byte argument is ignored; this only delegates to the list constructor.
     */
    public ItemMap(List list, byte b) {
        this(list);
    }
}
