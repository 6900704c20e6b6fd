/*
 * Registry of node entries that resolves Dimension keys to pixels through a PixelScale and caches
 * which nodes are active. reset releases each node in the entry map, restores only the root entry,
 * clears the ordered keys and marks the cache dirty before the superclass reset. isActive rebuilds
 * the cached set from orderedKeys on the first call after construction or reset, then answers from
 * it.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScopedRegistry extends EntryRegistry {
    private final PixelScale keyFactory;
    long bounds;
    private final Set<Node> activeValues;
    private final List<Object> orderedKeys;
    public StateHolder holder;
    private boolean dirty;

    public ScopedRegistry(PixelScale pixelScale) {
        Checks.checkNotNull(pixelScale, "");
        this.keyFactory = pixelScale;
        this.bounds = Bounds.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        this.orderedKeys = new ArrayList();
        // Starting dirty makes the first isActive call build the cache.
        this.dirty = true;
        // A LinkedHashSet collapses duplicate nodes while keeping key order.
        this.activeValues = new LinkedHashSet();
    }

    @Override
    public final int resolve(Object obj) {
        // Other objects fall back to the superclass; a Dimension is converted from its raw value
        // by the pixel scale.
        if (!(obj instanceof Dimension)) {
            return super.resolve(obj);
        }
        return this.keyFactory.toPixels(((Dimension) obj).raw);
    }

    @Override
    public final void reset() {
        Map<Object, NodeEntry> map = this.entries;
        Checks.checkNotNullValue(map, "");
        for (Map.Entry<Object, NodeEntry> entry : map.entrySet()) {
            NodeEntry nodeEntry = (NodeEntry) entry.getValue();
            // A missing entry or empty entry is skipped, so release is called only on present
            // nodes.
            Node node = nodeEntry == null ? null : nodeEntry.value();
            if (node != null) {
                node.release();
            }
        }
        this.entries.clear();
        Map<Object, NodeEntry> map2 = this.entries;
        Checks.checkNotNullValue(map2, "");
        // The root entry is put back under ROOT_KEY so the map is not left without it after reset.
        map2.put(EntryRegistry.ROOT_KEY, rootEntry);
        this.orderedKeys.clear();
        this.dirty = true;
        super.reset();
    }

    public final boolean isActive(Node node) {
        Node found;
        NodeEntry nodeEntry;
        Checks.checkNotNull(node, "");
        if (this.dirty) {
            this.activeValues.clear();
            for (Object obj : this.orderedKeys) {
                // Keys with no entry, or whose entry holds no node, add nothing.
                nodeEntry = this.entries.get(obj);
                if (nodeEntry == null) {
                    found = null;
                } else {
                    found = nodeEntry.value();
                }
                if (found != null) {
                    this.activeValues.add(found);
                }
            }
            // The cache stays as built until reset marks it dirty, so changes to entries or
            // orderedKeys made without that are not reflected.
            this.dirty = false;
        }
        return this.activeValues.contains(node);
    }
}
