package o;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements Closeable, CoroutineScope {
    private final checkExternalStorage context;

    public CoroutineScopeHolder(checkExternalStorage externalContext) {
        clearConnections.SuppressLint(externalContext, "");
        this.context = externalContext;
    }

    @Override
    public final checkExternalStorage getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // Looks up the job element of the scope's context.
        hasFpEvent parentJob = (hasFpEvent) this.context.get((checkExternalStorage.TargetApi) hasFpEvent.TargetApi_4);
        // A context without a job makes close() do nothing.
        if (parentJob != null) {
            // Cancels with a null cause.
            parentJob.SuppressLint((CancellationException) null);
        }
    }
}
