/*
 * Tracks resources currently handed out, keyed by Key, through weak references to their handles,
 * so that a dropped handle's resource can still be recovered. activate registers a handle and get
 * looks one up. A background thread blocks on the reference queue and passes each enqueued
 * reference to cleanupRef. cleanupRef removes the map entry and, for cacheable entries that kept
 * their resource, reports a fresh handle to the release listener. The map is guarded by the
 * instance lock, and listener must be non-null before any cacheable reference is cleaned up.
 */
package app;

import android.os.Process;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ActiveResources {
    // encoded table read by decode()
    public static final byte[] ENCODED_STRINGS = {74, -41, 5, -63, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1,
            -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
    public static final int SEED;
    /**
     * Holds at most one reference per key; activate displaces and clears any older one.
     */
    final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
    volatile Cleaner cleaner;
    private final Executor executor;
    volatile boolean isShutdown;
    private final boolean isCacheEnabled;
    ResourceHandle.ReleaseListener listener;
    /**
     * Each reference is created with this queue, so the collector enqueues it here once its handle
     * becomes weakly reachable; the executor's loop drains it.
     */
    final ReferenceQueue<ResourceHandle<?>> queue = new ReferenceQueue<>();

    static {
        SEED = 209;
    }

    interface Cleaner {
    }

    /**
     * Holds the handle weakly but can hold its Resource strongly, so the resource outlives the
     * handle and can be handed back after cleanup.
     */
    static final class ResourceWeakReference extends WeakReference<ResourceHandle<?>> {
        final boolean isCacheable;
        final Key key;
        Resource<?> resource;

        ResourceWeakReference(Key key, ResourceHandle<?> handle, ReferenceQueue<? super ResourceHandle<?>> referenceQueue, boolean isCacheEnabled) {
            super(handle, referenceQueue);
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            Resource<?> held;
            // The resource is kept strongly only when the handle is cacheable and caching is
            // enabled; otherwise held stays null and cleanupRef only drops the map entry.
            if (handle.isCacheable && isCacheEnabled) {
                held = handle.resource;
                if (held == null) {
                    throw new NullPointerException("Argument must not be null");
                }
            } else {
                held = null;
            }
            this.resource = held;
            this.isCacheable = handle.isCacheable;
        }
    }

    ActiveResources(boolean isCacheEnabled) {
        // Runs on a single named worker thread whose task first lowers its priority to 10, the
        // Android background level, then runs the submitted work.
        this(isCacheEnabled, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(final Runnable runnable) {
                return new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        Process.setThreadPriority(10);
                        runnable.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    private ActiveResources(boolean isCacheEnabled, Executor executor) {
        this.isCacheEnabled = isCacheEnabled;
        this.executor = executor;
        // The task loops for the life of the executor, blocking in queue.remove() until the
        // collector enqueues a reference, then cleaning it up.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                while (true) {
                    boolean shutdown = isShutdown;
                    try {
                        cleanupRef((ResourceWeakReference) queue.remove());
                        Cleaner current = cleaner;
                    } catch (InterruptedException e) {
                        Thread thread;
                        try {
                            byte first = ENCODED_STRINGS[15];
                            byte firstLow = (byte) (first - 1);
                            Object[] className = new Object[1];
                            decode(first, firstLow, firstLow, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte secondLow = (byte) (ENCODED_STRINGS[15] - 1);
                            byte second = ENCODED_STRINGS[15];
                            Object[] methodName = new Object[1];
                            decode(secondLow, second, second, methodName);
                            thread = (Thread) type.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                        } catch (Throwable t) {
                            // Reflective failures usually wrap the real error, as
                            // InvocationTargetException does, so the cause is rethrown when there
                            // is one and the throwable itself otherwise.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(t);
                        }
                        thread.interrupt();
                    }
                }
            }

            // rethrows a checked throwable without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Putting the new reference returns any previous one for the key; its resource is nulled and
     * its referent cleared, so if it is ever cleaned up it reports nothing to the listener.
     */
    final void activate(Key key, ResourceHandle<?> handle) {
        synchronized (this) {
            ResourceWeakReference resourceWeakReference = activeResources.put(key, new ResourceWeakReference(key, handle, this.queue, this.isCacheEnabled));
            if (resourceWeakReference != null) {
                resourceWeakReference.resource = null;
                resourceWeakReference.clear();
            }
        }
    }

    /**
     * Returns null both for an unknown key and for a collected handle; in the second case the
     * stale entry is cleaned up at once instead of waiting for the queue.
     */
    final ResourceHandle<?> get(Key key) {
        synchronized (this) {
            ResourceWeakReference resourceWeakReference = activeResources.get(key);
            if (resourceWeakReference == null) {
                return null;
            }
            ResourceHandle<?> handle = resourceWeakReference.get();
            if (handle == null) {
                cleanupRef(resourceWeakReference);
            }
            return handle;
        }
    }

    /**
     * The map entry is removed under the lock, but the new handle is built and the listener is
     * called after the lock is released. Non-cacheable entries or ones without a resource stop
     * after removal. For a cacheable reference holding resource R, the listener gets new
     * ResourceHandle(R, true, false, key, listener).
     */
    final void cleanupRef(ResourceWeakReference resourceWeakReference) {
        synchronized (this) {
            activeResources.remove(resourceWeakReference.key);
            if (!resourceWeakReference.isCacheable || resourceWeakReference.resource == null) {
                return;
            }
        }
        ResourceHandle handle = new ResourceHandle(resourceWeakReference.resource, true, false, resourceWeakReference.key, this.listener);
        this.listener.onResourceReleased(resourceWeakReference.key, handle);
    }

    // builds a string from ENCODED_STRINGS
    static void decode(int start, short offset, byte length, Object[] out) {
        int index = 15 - offset * 12;
        int size = 16 - length * 3;
        int current = start * 7 + 99;
        byte[] table = ENCODED_STRINGS;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (table == null) {
            current = last + index + 2;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            current = current + table[index] + 2;
        }
    }
}
