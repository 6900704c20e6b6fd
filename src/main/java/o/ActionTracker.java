/*
 * Tracks per-key records holding an "added" mark and optional pre and post info, creating each
 * record on first use and returning records to a small pool once their info has been taken.
 * setPre, setPost and markAdded each OR a bit into the record's flags, while consume clears one
 * bit and hands back the matching info. When neither pre nor post is left, consume removes and
 * recycles the record, even if the added bit is still set. remove drops a key from both freeKeys
 * and pending in one step.
 */
package o;

import o.ListWidget.Holder;
import o.ListWidget.Key;

final class ActionTracker {

    // Records organized by key
    final KeyedMap<Key, Info> pending = new KeyedMap<>();
    // Keys kept in a sparse list
    final SparseList<Key> freeKeys = new SparseList<>();

    /**
     * Creates the record if absent, so calling setPre and then setPost on the same key fills one
     * shared record with both bits, 4 and 8.
     */
    final void setPre(Key key, Holder.Info value) {
        Info existing = pending.get(key);
        if (existing == null) {
            existing = Info.obtain();
            pending.put(key, existing);
        }
        existing.flags |= 4;
        existing.pre = value;
    }

    /**
     * A key with no record counts as not added, so false comes back before any record is created.
     */
    final boolean isAdded(Key key) {
        Info existing = pending.get(key);
        if (existing != null) {
            return (existing.flags & 1) != 0;
        }
        return false;
    }

    final Holder.Info consume(Key key, int flag) {
        // A null key is looked up by its own slot, so a null key is valid here as long as it was
        // stored the same way.
        final int index = key == null ? pending.indexOfNull() : pending.indexOf(key, key.hashCode());
        if (index < 0) {
            return null;
        }

        // Record stored for the key
        final Info value = (Info) pending.array[(index << 1) + 1];
        // A record whose requested bit is already clear gives null, just as if the key were
        // absent, so a second consume of the same info returns null.
        if (value != null && (value.flags & flag) != 0) {
            value.flags = value.flags & ~flag;

            Holder.Info info;
            switch (flag) {
                case 4:
                    info = value.pre;
                    break;
                case 8:
                    info = value.post;
                    break;
                default:
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
            }

            // Recycle the record once neither pre nor post info is left
            if ((value.flags & 0xc) == 0) {
                pending.removeAt(index);
                Info.recycle(value);
            }

            return info;
        }

        return null;
    }

    final void setPost(Key key, Holder.Info value) {
        Info existing = pending.get(key);
        if (existing == null) {
            existing = Info.obtain();
            pending.put(key, existing);
        }
        existing.flags |= 8;
        existing.post = value;
    }

    final void markAdded(Key key) {
        Info existing = pending.get(key);
        if (existing == null) {
            existing = Info.obtain();
            pending.put(key, existing);
        }
        existing.flags |= 1;
    }

    /**
     * The slot is marked DELETED instead of being shifted out, and compaction is left to a later
     * pass driven by the garbage flag. Matching is by identity, not equals.
     */
    final void remove(Key key) {
        SparseList<Key> keys = freeKeys;
        if (keys.garbage) {
            keys.compact();
        }
        for (int i = keys.size - 1; i >= 0; i--) {
            if (freeKeys.garbage) {
                freeKeys.compact();
            }
            if (key == freeKeys.values[i]) {
                // Mark the key's slot as deleted
                Object[] values = freeKeys.values;
                if (values[i] != SparseList.DELETED) {
                    values[i] = SparseList.DELETED;
                    freeKeys.garbage = true;
                }
                break;
            }
        }

        // Any pending record is recycled along with the key, so later isAdded or consume calls for
        // this key see nothing.
        Info info = pending.remove(key);
        if (info != null) {
            Info.recycle(info);
        }
    }

    static final class Info {

        /**
         * Bounded pool built with 20, so at most that many spare records are kept around for
         * reuse.
         */
        private static ObjectPools.Pool<Info> pool = new ObjectPools.BoundedPool<>(20);

        // 1: added, 4: pre info set, 8: post info set
        int flags;
        Holder.Info pre;
        Holder.Info post;

        private Info() {
        }

        static Info obtain() {
            Info info = pool.acquire();
            if (info == null) {
                info = new Info();
            }
            return info;
        }

        /**
         * Fields are cleared before release so a reused record starts with no flags and no stale
         * info references.
         */
        static void recycle(Info info) {
            info.flags = 0;
            info.pre = null;
            info.post = null;
            pool.release(info);
        }

        /**
         * Acquires until the pool returns null, discarding every pooled record.
         */
        static void drain() {
            while (pool.acquire() != null) {
            }
        }
    }

    interface Callbacks {

        void onInserted(Key key, Holder.Info pre, Holder.Info post);

        void onRemoved(Key key);

        void onChanged(Key key, Holder.Info pre, Holder.Info post);

        void onUpdated(Key key, Holder.Info pre, Holder.Info post);
    }
}
