/*
 * Factory whose value() wraps the provider's current Context in a new ContextHolder on every call.
 */
package o;

import android.content.Context;

public final class ContextSupplier implements ValueFactory {
    private final ValueProvider<Context> contextProvider;

    public ContextSupplier(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object value() {
        return new ContextHolder(this.contextProvider.value());
    }
}
