/*
 * Holds object pools for plain and indexed items, plus a 32-slot array of indexed items.
 */
package app;

public final class PoolCache {
    private ObjectPools.Pool<PooledItem> sparePool = new ObjectPools.BasicPool<>();
    ObjectPools.Pool<PooledItem> itemPool = new ObjectPools.BasicPool<>();
    ObjectPools.Pool<IndexedItem> indexedItemPool = new ObjectPools.BasicPool<>();
    IndexedItem[] indexedItems = new IndexedItem[32];
}
