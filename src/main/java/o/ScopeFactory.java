/*
 * Provides a ScopedComponent built from an Android Context and two other provided objects. The
 * Context is read from the first provider, which must be a NonceList, through its module's context
 * field. A null context throws before the other two providers are called. Their results are cast
 * to ScopeDependency and CrisperContext.
 */
package o;

import android.content.Context;

public final class ScopeFactory implements InstanceProvider {
    private final InstanceProvider contextProvider;
    private final InstanceProvider dependencyProvider;
    private final InstanceProvider crisperContextProvider;

    @Override
    public final Object get() {
        // If contextProvider is not a NonceList, this cast throws ClassCastException.
        Context context = ((NonceList) this.contextProvider).module.context;
        if(context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        else {
            Object dependency = this.dependencyProvider.get();
            Object crisperContext = this.crisperContextProvider.get();
            return new ScopedComponent(context, (ScopeDependency) dependency, (CrisperContext) crisperContext);
        }
    }

    public ScopeFactory(InstanceProvider contextProvider, InstanceProvider dependencyProvider, InstanceProvider crisperContextProvider) {
        super();
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.crisperContextProvider = crisperContextProvider;
    }
}
