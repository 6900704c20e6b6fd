/*
 * Creates one component on first request from the given V8HeapSpaceStatistics and returns that
 * same instance on every later call.
 */
package o;

public final class ComponentHolder implements getHeapSizeLimit<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published object
     * from another thread.
     */
    private volatile Object instance;
    private final Object lock = new Object();
    private final V8HeapSpaceStatistics statistics;

    public ComponentHolder(V8HeapSpaceStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component once, guarded by double-checked locking.
        if (this.instance == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    // Runs at most once while it returns non-null; if it returns null, the next
                    // call tries again.
                    this.instance = this.statistics.TargetApi();
                }
            }
        }
        return this.instance;
    }
}
