/*
 * Base class for components bound to a ComponentHost: the constructor snapshots the host's state,
 * registry, registry entry and handler, and the getters return those stored references. Two static
 * counters, shared by every instance, are rewritten on each getter call.
 */
package o;

import android.os.Handler;

public abstract class HostComponent {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final HostRegistry registry;
    private final ComponentHost host;
    private final RegistryEntry entry;
    private final Handler handler;
    private final HostState state;

    public HostComponent(ComponentHost host) {
        NullChecks.requireNonNull(host, "");
        this.host = host;
        this.state = host.getState();
        this.registry = host.getRegistry();
        // The entry is read from the registry fetched just above, so getRegistry must not return
        // null.
        this.entry = this.registry.getEntry();
        this.handler = host.getHandler();
    }

    protected final ComponentHost getHost() {
        int base = primaryCounter;
        // (a & b) + (a | b) equals a + b; with primaryCounter at its start value 1 this gives 20
        // here and 98 below.
        int next = (base & 19) + (base | 19);
        secondaryCounter = next % 128;
        ComponentHost current = this.host;
        base = primaryCounter;
        next = (base & 97) + (base | 97);
        secondaryCounter = next % 128;
        return current;
    }

    protected final HostState getState() {
        int base = secondaryCounter;
        // Starting from secondaryCounter 0, next is 55, which is odd, so the state is returned.
        int next = (base & 55) + (base | 55);
        primaryCounter = next % 128;
        HostState current = this.state;
        if (next % 2 == 0) {
            // an even counter value ends in a NullPointerException
            ((Object) null).hashCode();
        }
        base = secondaryCounter;
        next = (base & 35) + (base | 35);
        primaryCounter = next % 128;
        return current;
    }
}
