/*
 * Lazily creates a T on the first update or getInstance call and returns the stored value on later
 * calls, ignoring the initializers they pass. The volatile field allows a lock-free read once the
 * value is set, and the lock makes racing first callers share one result.
 */
package o;

public class SingletonHolder<T> {
    private volatile T value;

    public final T update(kotlin.jvm.functions.Function0<? extends T> initializer) {
        clearConnections.SuppressLint(initializer, "");
        T t = this.value;
        if (t != null) {
            return t;
        }
        // Double-checked lazy initialization.
        synchronized (this) {
            T current = this.value;
            // This second read under the lock covers a thread that set the value between the
            // unlocked check and entering the lock.
            if (current != null) {
                t = current;
            } else {
                // If the initializer returns null, the field stays null, so the next call runs an
                // initializer again.
                T invoke = initializer.invoke();
                this.value = invoke;
                t = invoke;
            }
        }
        return t;
    }

    /** update under the name the networking module's holders (Coordinator.holder, BytesProvider.holder) are called by. */
    public final T getInstance(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return update(initializer);
    }
}
