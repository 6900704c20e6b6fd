package o;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Context attached through a pluggable ScopeStorage. A plain Scope is never cancelled, never
 * expires and keeps no listeners.
 */
public class Scope {

    static final Logger logger = Logger.getLogger(Scope.class.getName());

    /**
     * The scope used when no other scope is attached.
     */
    public static final Scope ROOT = new Scope();

    /**
     * Returns the scope held by the storage, or {@link #ROOT} if it holds none.
     */
    public static Scope current() {
        Scope current = StorageHolder.storage.current();
        // Callers always get ROOT instead of null when nothing is attached.
        return current == null ? ROOT : current;
    }

    /**
     * Attach this scope to current and return previous scope.
     */
    public Scope attach() {
        Scope prev = StorageHolder.storage.attach(this);
        // Returning ROOT instead of null lets the result be passed straight to detach, which
        // rejects null.
        if (prev == null) {
            prev = ROOT;
        }
        return prev;
    }

    /**
     * Detach this scope from its storage and restore {@code toAttach}.
     */
    public void detach(Scope toAttach) {
        // The storage must always have a scope to restore; pass the value that attach returned.
        if (toAttach == null) {
            throw new NullPointerException("toAttach");
        }
        StorageHolder.storage.detach(this, toAttach);
    }

    final CancellableScope cancellableAncestor = null;

    private EntryMap.Node<Object, Object> entries = null;

    private int depth = 0;

    /**
     * Private, so only ROOT and the nested CancellableScope can create instances.
     */
    private Scope() {
    }

    /**
     * Checks the arguments of a listener registration. A plain scope is never cancelled, so the
     * listener is not kept.
     */
    public void addListener(
            final CancellationListener cancellationListener, Executor executor) {
        if (cancellationListener == null) {
            throw new NullPointerException("cancellationListener");
        }
        if (executor == null) {
            throw new NullPointerException("executor");
        }
    }

    /**
     * A plain scope keeps no listeners, so there is nothing to remove.
     *
     * @param cancellationListener the listener to remove.
     */
    public void removeListener(CancellationListener cancellationListener) {
    }

    /**
     * Return true if this Context has been cancelled.
     */
    public boolean isCancelled() {
        return false;
    }

    /**
     * Returns the expiry of this scope, or {@code null} if it has none.
     */
    public Expiry getExpiry() {
        return null;
    }

    /**
     * Get the cause of the cancellation. Returns {@code null} if this Context has not been
     * cancelled or was cancelled without a cause.
     */
    public Throwable cancellationCause() {
        return null;
    }

    /**
     * A listener notified on context cancellation.
     */
    public interface CancellationListener {
        /**
         * Notifies this listener that the passed {@code context} was cancelled.
         *
         * @param context that was cancelled.
         */
        void cancelled(Scope context);
    }

    /**
     * A scope that can be cancelled once and then notifies its registered listeners.
     */
    public static final class CancellableScope extends Scope implements Closeable {

        private ScheduledFuture<?> pendingDeadline;

        // Registered listeners; null when there are none or after notification
        private ArrayList<ListenerNotifier> listeners;

        // set to null after notification
        private CancellationListener listener;

        private boolean cancelled;
        private Throwable cancellationCause;
        private Scope parentScope;
        private Expiry expiry;

        @Override
        public final Scope attach() {
            // Attaching is not supported for this type: throw null always raises
            // NullPointerException.
            throw null;
        }

        @Override
        public final void detach(Scope toAttach) {
            throw null;
        }

        @Override
        public final Throwable cancellationCause() {
            // The cause is returned only once isCancelled reports true.
            if (isCancelled()) {
                return cancellationCause;
            }
            return null;
        }

        @Override
        public final boolean isCancelled() {
            // Once set, cancelled is never cleared; it is read under the lock so that a cancel
            // made on another thread is seen.
            synchronized (this) {
                if (cancelled) {
                    return true;
                }
            }
            final boolean parentCancelled = super.isCancelled();
            if (parentCancelled) {
                cancel(super.cancellationCause());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final Expiry getExpiry() {
            return expiry;
        }

        @Override
        public final void addListener(
                final CancellationListener cancellationListener, Executor executor) {
            if (cancellationListener == null) {
                throw new NullPointerException("cancellationListener");
            }
            if (executor == null) {
                throw new NullPointerException("executor");
            }

            final ListenerNotifier notifier = new ListenerNotifier(executor, cancellationListener, this);

            synchronized (this) {
                // The check and the add happen under the same lock that cancel uses, so a listener
                // is either in the list that cancel takes or is run here; it is never missed and
                // never run twice.
                if (isCancelled()) {
                    // Already cancelled: notify right away
                    try {
                        // Executor failures are logged at INFO and swallowed, so registration does
                        // not throw after the arguments pass validation.
                        notifier.executor.execute(notifier);
                    } catch (Throwable e) {
                        logger.log(Level.INFO, "Exception notifying context listener", e);
                    }
                } else {
                    if (listeners == null) {
                        (listeners = new ArrayList<>()).add(notifier);
                    } else {
                        listeners.add(notifier);
                    }
                }
            }
        }

        /**
         * Cancel this context and optionally provide a cause (can be {@code null}) for the cancellation.
         * This will trigger notification of listeners.
         *
         * <p>If this context was already cancelled, calling this method has no effect.
         * That is, the first cause to cancel a context "wins" and all subsequent causes are ignored.
         *
         * @param cause of cancellation, or {@code null} if unspecified.
         * @return whether this call cancelled the context.
         */
        private boolean cancel(Throwable cause) {
            synchronized (this) {
                if (cancelled) {
                    return false;
                } else {
                    cancelled = true;
                }
                this.cancellationCause = cause;
            }
            // Listeners are taken and the fields are cleared under the lock, then run outside it,
            // so executors and listener code never run while this scope's lock is held.
            ArrayList<ListenerNotifier> toNotify;
            synchronized (this) {
                toNotify = listeners;
                if (toNotify == null) {
                    // With no listeners registered, this call still counts as the one that
                    // cancelled.
                    return true;
                }
                listener = null;
                listeners = null;
            }
            // Listeners registered on this scope are notified first, the others after them
            for (ListenerNotifier notifier : toNotify) {
                if (notifier.context == this) {
                    try {
                        notifier.executor.execute(notifier);
                    } catch (Throwable e) {
                        logger.log(Level.INFO, "Exception notifying context listener", e);
                    }
                }
            }
            for (ListenerNotifier notifier : toNotify) {
                if (notifier.context != this) {
                    try {
                        notifier.executor.execute(notifier);
                    } catch (Throwable e) {
                        logger.log(Level.INFO, "Exception notifying context listener", e);
                    }
                }
            }
            return true;
        }

        @Override
        public final void close() {
            // close is cancel without a cause; closing a second time has no further effect.
            cancel(null);
        }

        @Override
        public final void removeListener(CancellationListener cancellationListener) {
            synchronized (this) {
                if (listeners != null) {
                    // Searches from the newest registration and removes one identity (==) match
                    // only, so a listener added twice must be removed twice.
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        ListenerNotifier notifier = listeners.get(i);
                        if (notifier.listener == cancellationListener && notifier.context == this) {
                            listeners.remove(i);
                            break;
                        }
                    }
                    // An emptied list is dropped, so the field is null whenever there are no
                    // listeners, which is what cancel checks for.
                    if (listeners.isEmpty()) {
                        listener = null;
                        listeners = null;
                    }
                }
            }
        }

        protected CancellableScope() {
        }
    }

    /**
     * Runs one listener with the scope it was registered on; it is scheduled on the executor given
     * with that listener.
     */
    static final class ListenerNotifier implements Runnable {
        final Executor executor;
        final CancellationListener listener;
        final Scope context;

        ListenerNotifier(Executor executor, CancellationListener listener,
                         Scope context) {
            this.executor = executor;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void run() {
            listener.cancelled(context);
        }
    }

    /**
     * Holder class: the storage is created once, when StorageHolder is first initialized.
     */
    static final class StorageHolder {
        static final ScopeStorage storage;

        static {
            // createStorage reports a missing override through this reference instead of throwing,
            // so the fallback is logged only after storage is set.
            AtomicReference<Throwable> reference = new AtomicReference<>();
            storage = createStorage(reference);
            Throwable e = reference.get();
            if (e != null) {
                // Falling back to the default storage is logged at FINE only, not treated as an
                // error.
                logger.log(Level.FINE, "Storage override doesn't exist. Using default", e);
            }
        }

        // Uses the override class when it is present, otherwise the default storage
        private static ScopeStorage createStorage(AtomicReference<? super ClassNotFoundException> reference) {
            try {
                // The override must extend ScopeStorage and have a public no-arg constructor.
                return Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ScopeStorage.class)
                        .getConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                reference.set(e);
                return new DefaultStorage();
            } catch (Exception e) {
                // Any failure other than the class being absent is fatal, rather than silently
                // falling back to the default.
                throw new RuntimeException("Storage override failed to initialize", e);
            }
        }
    }

    public abstract static class ScopeStorage {
        /**
         * Storages that do not override this method make Scope.attach always throw.
         */
        public Scope attach(Scope toAttach) {
            current();
            throw new UnsupportedOperationException("Deprecated. Do not call.");
        }

        public abstract void detach(Scope toDetach, Scope toRestore);

        public abstract Scope current();
    }
}
