/*
 * Dispatches named events to listeners. Each event name maps to its own lock-free queue in a
 * concurrent map, and on, once, emit and removeListener all go through that shared map. once wraps
 * a listener in an OnceListener. That wrapper fires at most once and removes itself from the
 * owning emitter before it calls the wrapped listener. emit calls the listeners in registration
 * order.
 */
package app;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventEmitter {
    public interface Listener {
        void invoke(Object... params);

    }

    /**
     * Keyed by event name. A name's queue is created on first registration and dropped only by
     * removeListeners or removeAllListeners. Emptying it with removeListener leaves it in the map.
     */
    private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>();

    public final EventEmitter on(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(eventName);
        if(listeners == null) {
            ConcurrentLinkedQueue<Listener> created = new ConcurrentLinkedQueue<Listener>();
            // putIfAbsent settles a race between two threads registering the first listener for
            // the same name. The loser adopts the winner's queue, so no registration is lost.
            ConcurrentLinkedQueue<Listener> exisists = this.listeners.putIfAbsent(eventName, created);
            if(exisists != null) {
                created = exisists;
            }
            listeners = created;
        }
        listeners.add(listener);
        return this;
    }

    public final EventEmitter once(String eventName, Listener listener) {
        on(eventName, new OnceListener(eventName, listener));
        return this;
    }

    public final EventEmitter removeAllListeners() {
        listeners.clear();
        return this;
    }

    public final EventEmitter removeListeners(String eventName) {
        // Drops the whole queue. A later on call for this name starts a fresh one.
        listeners.remove(eventName);
        return this;
    }

    public final EventEmitter removeListener(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(eventName);
        if(listeners != null) {
            Iterator<Listener> iter = listeners.iterator();
            while (iter.hasNext()) {
                Listener nextListener = iter.next();
                // Also matches an OnceListener whose delegate equals the argument, so a listener
                // added with once can be removed by its original reference.
                if(listener.equals(nextListener) || ((nextListener instanceof OnceListener) && listener.equals(((OnceListener)nextListener).delegate))) {
                    // only the first matching listener is removed
                    iter.remove();
                    break;
                }
            }
        }
        return this;
    }

    public EventEmitter emit(String eventName, Object... params) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(eventName);
        if(listeners != null) {
            // The ConcurrentLinkedQueue iterator is weakly consistent, so a listener that removes
            // itself during emit (as OnceListener does) doesn't break the loop. A listener added
            // mid-emit may or may not be called this time.
            for (Listener listener : listeners) {
                listener.invoke(params);
            }
        }
        return this;
    }

    public final class OnceListener implements Listener {
        private EventEmitter owner = EventEmitter.this;
        private String eventName;
        public final Listener delegate;
        private final AtomicBoolean fired = new AtomicBoolean(false);

        public OnceListener(String eventName, Listener delegate) {
            this.eventName = eventName;
            this.delegate = delegate;
        }

        @Override
        public final void invoke(Object... params) {
            // compareAndSet lets exactly one of several concurrent or re-entrant invocations pass.
            // All the others return without calling the delegate.
            if(!fired.compareAndSet(false, true)) {
                return;
            }
            // The wrapper is removed before the delegate runs, so removal still happens if the
            // delegate throws.
            owner.removeListener(eventName, this);
            delegate.invoke(params);
        }
    }
}
