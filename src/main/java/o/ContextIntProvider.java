/*
 * Each value() call pulls a fresh Context and Integer from the two providers and returns
 * ServiceModule.Providers.provideService's result unchecked.
 */
package o;

import android.content.Context;

public final class ContextIntProvider implements ValueProvider {
    private final underrun<Context> contextProvider;

    private final underrun<Integer> intProvider;

    public ContextIntProvider(underrun<Context> contextProvider, underrun<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.intProvider = intProvider;
    }

    @Override
    public final Object value() {
        // A null Integer fails when it is unboxed.
        return ServiceModule.Providers.provideService(this.contextProvider.value(), this.intProvider.value().intValue());
    }
}
