/*
 * Keeps a group of Disposable objects and disposes them together. Members live in an
 * open-addressing OpenHashSet that add and remove probe inline under this object's monitor, while
 * the volatile disposed flag gives lock-free fast paths. Once dispose runs, the set is detached,
 * and each later add disposes its argument at once and returns false. disposeAll disposes every
 * stored entry and throws collected failures after its loop.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily by the first add and set to null by dispose; read and changed only while
     * holding the monitor.
     */
    public OpenHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override // o.Disposable
    public final void dispose() {
        // The unlocked check lets repeated calls return without locking; the flag is checked again
        // inside because another thread may have disposed in between.
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The set is taken out and the field cleared under the lock, so members are disposed
            // outside it and no later add can reach them.
            set = this.disposables;
            this.disposables = null;
        }
        disposeAll(set);
    }

    @Override // o.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // o.DisposableContainer
    public final boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        // Same double check as dispose; a container already disposed falls through to dispose the
        // argument.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.disposables = set;
                    }
                    Object[] keys = set.keys;
                    int mask = set.mask;
                    // Spread the hash code, then mask it to the table size
                    int hash = disposable.hashCode() * -1640531527;
                    int index = (hash ^ (hash >>> 16)) & mask;
                    Object current = keys[index];
                    // Linear probing from the home slot: a match means the disposable is already a
                    // member, so add returns true without inserting; an empty slot ends the probe
                    // and becomes the insert position.
                    if (current != null) {
                        boolean found = false;
                        if (current.equals(disposable)) {
                            found = true;
                        } else {
                            while (true) {
                                index = (index + 1) & mask;
                                current = keys[index];
                                if (current == null) {
                                    break;
                                } else if (current.equals(disposable)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (found) {
                            return true;
                        }
                    }
                    keys[index] = disposable;
                    int newSize = set.size + 1;
                    set.size = newSize;
                    // For example, a 16-slot table has mask 15; reaching maxSize doubles it to 32
                    // slots with mask 31, and maxSize becomes 32 times loadFactor.
                    if (newSize >= set.maxSize) {
                        // Grow the table to twice its length and reinsert every entry
                        Object[] oldKeys = set.keys;
                        int length = oldKeys.length;
                        int capacity = length << 1;
                        int newMask = capacity - 1;
                        Object[] newKeys = new Object[capacity];
                        // Counts down the entries still to move while scanning old slots from the
                        // end and skipping empty ones; collisions in the new table probe forward
                        // as in add.
                        for (int remaining = set.size; remaining != 0; remaining--) {
                            do {
                                length--;
                            } while (oldKeys[length] == null);
                            int keyHash = oldKeys[length].hashCode() * -1640531527;
                            int slot = (keyHash ^ (keyHash >>> 16)) & newMask;
                            if (newKeys[slot] != null) {
                                do {
                                    slot = (slot + 1) & newMask;
                                } while (newKeys[slot] != null);
                            }
                            newKeys[slot] = oldKeys[length];
                        }
                        set.mask = newMask;
                        set.maxSize = (int) (capacity * set.loadFactor);
                        set.keys = newKeys;
                    }
                    return true;
                }
            }
        }
        // Reached only when the container is disposed: the argument is disposed instead of stored.
        disposable.dispose();
        return false;
    }

    @Override // o.DisposableContainer
    public final boolean delete(Disposable disposable) {
        // Disposes the argument only when it was a member; remove itself never disposes.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override // o.DisposableContainer
    public final boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        // Returns false without probing when the container is disposed or has never held a set.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.disposables;
            if (set == null) {
                return false;
            }
            Object[] keys = set.keys;
            int mask = set.mask;
            int hash = disposable.hashCode() * -1640531527;
            boolean removed = false;
            int index = (hash ^ (hash >>> 16)) & mask;
            Object current = keys[index];
            // The probe mirrors add; removeEntry gets the slot found, and its result is what
            // remove returns.
            if (current != null) {
                if (current.equals(disposable)) {
                    removed = set.removeEntry(index, keys, mask);
                } else {
                    boolean probedRemoved = false;
                    while (true) {
                        index = (index + 1) & mask;
                        current = keys[index];
                        if (current == null) {
                            break;
                        } else if (current.equals(disposable)) {
                            probedRemoved = set.removeEntry(index, keys, mask);
                            break;
                        }
                    }
                    removed = probedRemoved;
                }
            }
            if (removed) {
                return true;
            }
            return false;
        }
    }

    /**
     * Runs without the monitor on a detached set. Every slot holding a Disposable is disposed even
     * after an earlier one threw; each error passes through Exceptions.throwIfFatal and is then
     * collected, a single one rethrown via ExceptionHelper.wrapOrThrow and two or more as a
     * CompositeException.
     */
    public static void disposeAll(OpenHashSet<Disposable> set) {
        if (set != null) {
            Object[] keys = set.keys;
            List list = null;
            for (Object key : keys) {
                if (key instanceof Disposable) {
                    try {
                        ((Disposable) key).dispose();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(e);
                    }
                }
            }
            if (list != null) {
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }
}
