/*
 * Holds disposables until the set itself is disposed, then disposes all of them once. A volatile
 * flag is read first without locking and checked again inside synchronized blocks, so add, remove
 * and dispose agree on a single state. After disposal the list is dropped and any later addition
 * is disposed at once.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements Disposable, DisposableContainer
{
    private List<Disposable> resources;
    private volatile boolean disposed;

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> resources;
        List<Throwable> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag and list are swapped under the lock, but the resources are disposed after
            // the lock is released, so their dispose calls do not run while dispose holds this
            // monitor.
            this.disposed = true;
            resources = this.resources;
            list = null;
            this.resources = null;
        }
        if (resources != null) {
            // Each resource is tried even if an earlier one throws; failures are gathered and
            // rethrown afterwards, one error through ExceptionHelper.wrapOrThrow and two or more
            // as a CompositeException.
            for (final Disposable disposable : resources) {
                try {
                    disposable.dispose();
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (list == null) {
                        list = new ArrayList<Throwable>();
                    }
                    list.add(t);
                }
            }
            if (list != null) {
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean add(final Disposable disposable) {
        Preconditions.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> resources = this.resources;
                    if (resources == null) {
                        // The list is created on the first add, and duplicate entries are kept.
                        resources = new LinkedList<Disposable>();
                        this.resources = resources;
                    }
                    resources.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the set is already disposed, so the caller's resource is disposed here
        // and false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean delete(final Disposable disposable) {
        // Disposes the item only if it was still held; remove drops a single matching entry, so a
        // duplicate stays in the set.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(final Disposable disposable) {
        Preconditions.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            if (this.resources == null || !this.resources.remove(disposable)) {
                return false;
            }
            return true;
        }
    }
}
