/*
 * Keeps a set of lifecycle listeners and a started flag, which start sets after the main-thread
 * check.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class PhysicalSpaceSize implements LifecycleSource, Startable {
    private final Set<LifecycleEvents.Listener> listeners = new HashSet<>();
    private boolean started = false;

    public final void start() {
        // The main-thread check runs before the flag is set. A repeated start sets the flag again.
        ThreadChecks.assertMainThread();
        this.started = true;
        // Registered listeners are walked without being called.
        for (LifecycleEvents.Listener listener : this.listeners) {
        }
    }
}
