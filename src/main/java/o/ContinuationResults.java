/*
 * Resumes a continuation with an Outcome, either Success carrying a value or Failure carrying an
 * error, wrapped through ResultWrapper.of. An IllegalStateException thrown by resumeWith is caught
 * and dropped, so callers of success and failure never see it.
 */
package o;

public final class ContinuationResults {
    public static final <E, V> void success(Resumable<? super Outcome<? extends E, ? extends V>> continuation, V v) {
        Checks.checkParameter(continuation, "");
        Object success = new Outcome.Success(v);
        Checks.checkParameter(continuation, "");
        try {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            // The continuation receives the wrapped Outcome rather than the raw value.
            continuation.resumeWith(ResultWrapper.of(success));
        } catch (IllegalStateException unused) {
        }
    }

    public static final <E, V> void failure(Resumable<? super Outcome<? extends E, ? extends V>> continuation, E e) {
        Checks.checkParameter(continuation, "");
        Object failure = new Outcome.Failure(e);
        Checks.checkParameter(continuation, "");
        try {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            continuation.resumeWith(ResultWrapper.of(failure));
        } catch (IllegalStateException unused) {
        }
    }
}
