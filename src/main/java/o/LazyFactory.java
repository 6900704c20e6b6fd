/*
 * Builds a lazy value by picking one implementation class per thread-safety mode. The chosen
 * object receives the initializer and runs it later.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public class LazyFactory {
    /**
     * Creates a lazy value whose initializer runs according to the given thread-safety mode.
     */
    public static final <T> LazyValue<T> create(LazyMode mode, Initializer<? extends T> initializer) {
        ParameterChecks.checkNotNull(mode, "");
        ParameterChecks.checkNotNull(initializer, "");
        // SYNCHRONIZED, PUBLICATION and NONE each map to their own class. Any other value throws
        // NoWhenBranchMatchedException.
        switch (mode) {
            case SYNCHRONIZED:
                return (LazyValue) new SynchronizedLazy(initializer, null, 2, null);
            case PUBLICATION:
                return (LazyValue) new SafePublicationLazy(initializer);
            case NONE:
                return (LazyValue) new UnsafeLazy(initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
