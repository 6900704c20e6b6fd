/*
 * Provider that returns a new single-thread ExecutorService on every SuppressLint call, using
 * DeviceMetadataJsonAdapter.ServiceStartNotAllowedException as its thread factory, and throws
 * NullPointerException rather than return null.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements RecurrenceMode$FiniteRecurring
{
    @Override
    public final Object SuppressLint() {
        final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(DeviceMetadataJsonAdapter.ServiceStartNotAllowedException);
        if (singleThreadExecutor != null) {
            return singleThreadExecutor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
