/*
 * Factory that takes an ExecutorService from its supplier on each value() call, passes it to
 * ServiceModule.wrapExecutor and returns the resulting WrappedExecutor, throwing
 * NullPointerException rather than returning null.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider implements ValueFactory {
    private final ValueSupplier<ExecutorService> provider;

    public ExecutorProvider(ValueSupplier<ExecutorService> valueSupplier) {
        this.provider = valueSupplier;
    }

    @Override // o.ValueFactory
    public final Object value() {
        WrappedExecutor wrappedExecutor = ServiceModule.INSTANCE.wrapExecutor(this.provider.value());
        if (wrappedExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return wrappedExecutor;
    }
}
