/*
 * Adapts a ResultHandler to the ResultCallback interface. It checks the handler with
 * ArgChecks.checkNotNull when constructed, and checks each result the same way before forwarding
 * it.
 */
package o;

final class ResultDelegate implements ResultCallback {
    private final ResultHandler delegate;

    public ResultDelegate(ResultHandler delegate) {
        ArgChecks.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final void onResult(DeliveredResult result) {
        ArgChecks.checkNotNull(result, "");
        this.delegate.handle(result);
    }
}
