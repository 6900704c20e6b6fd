/*
 * Returns the context held by a ContextModule on each get call, and throws NullPointerException
 * instead of returning null when that context is unset.
 */
package o;

import android.content.Context;

public final class ContextProvider implements Provider {
    final ContextModule module;

    @Override
    public final Object get() {
        Context context = this.module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public ContextProvider(ContextModule contextModule) {
        this.module = contextModule;
    }
}
