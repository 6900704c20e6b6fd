/*
 * Maps a connection failure to a retry delay. Rejected or refused connections reset the wrapped
 * backoff policy and get a fixed 10000 ms delay. Dropped connections take the wrapped policy's
 * next delay.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class RetryDelayPolicy implements BackoffPolicy {
    private final BackoffPolicy<RetryAttempt> delegate;
    private final long timeoutMs = 10000;

    public RetryDelayPolicy(BackoffPolicy<RetryAttempt> delegate) {
        Checks.checkParameterNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final long nextDelayMs(Object obj) {
        ConnectionResult.Failure failure = (ConnectionResult.Failure) obj;
        Checks.checkParameterNotNull(failure, "");
        long delay = this.timeoutMs;
        // Resetting here means a later dropped connection starts the wrapped policy's backoff
        // afresh.
        if (Checks.areEqual(failure, ConnectionResult.Failure.Rejected.INSTANCE) ? true : Checks.areEqual(failure, ConnectionResult.Failure.Lost.Refused.INSTANCE)) {
            this.delegate.reset();
            return delay;
        } else if (Checks.areEqual(failure, ConnectionResult.Failure.Lost.Dropped.INSTANCE)) {
            BackoffPolicy<RetryAttempt> backoffPolicy = this.delegate;
            Checks.checkParameterNotNull(backoffPolicy, "");
            return backoffPolicy.nextDelayMs(RetryAttempt.INSTANCE);
        } else {
            // Any other failure kind throws, so a new Failure subtype must be added here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void reset() {
        // Resets only the wrapped policy; the fixed delay has no state.
        this.delegate.reset();
    }
}
