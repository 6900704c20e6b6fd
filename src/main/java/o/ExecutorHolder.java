/*
 * Single shared factory, returned by instance(), whose value() asks ServiceModule for an
 * ExecutorService on every call and throws NullPointerException rather than returning null.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder implements ValueFactory {
    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static ExecutorHolder instance() {
        return INSTANCE;
    }

    @Override // o.ValueFactory
    public final Object value() {
        ExecutorService value = ServiceModule.INSTANCE.provideExecutorService();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
