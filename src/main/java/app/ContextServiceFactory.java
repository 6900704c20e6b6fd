/*
 * Provider that builds a new ContextService from the context of the module behind the wrapped
 * provider, and throws when that context is null.
 */
package app;

import android.content.Context;

public final class ContextServiceFactory implements ObjectProvider {
    private final ObjectProvider value;

    @Override
    public final Object get() {
        // The wrapped provider must be a ModuleProvider, or this cast throws ClassCastException.
        Context context = ((ModuleProvider) this.value).module.context;
        if (context != null) {
            return new ContextService(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public ContextServiceFactory(ObjectProvider provider) {
        this.value = provider;
    }
}
