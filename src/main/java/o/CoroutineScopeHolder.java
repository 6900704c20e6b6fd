/*
 * Exposes a given CoroutineContext as a CoroutineScope that can be closed, where closing cancels
 * the Job held in that context.
 */
package o;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineScopeHolder implements Closeable, CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext externalContext) {
        clearConnections.SuppressLint(externalContext, "");
        this.context = externalContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // If the context has no Job, close does nothing; otherwise the Job is cancelled with no
        // cause, which also cancels its child coroutines.
        Job parentJob = this.context.get(Job.Key);
        if (parentJob != null) {
            parentJob.cancel((CancellationException) null);
        }
    }
}
