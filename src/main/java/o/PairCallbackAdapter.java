/*
 * Bridges a ResultCallback to a StreamSink: on success it emits the result and then completes, and
 * on failure it forwards the error.
 */
package o;

public final class PairCallbackAdapter extends ResultCallback {
    private StreamSink delegate;

    public PairCallbackAdapter(StreamSink delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object result) {
        // next runs before complete, so the result is delivered before the stream ends.
        this.delegate.next(result);
        this.delegate.complete();
    }

    @Override
    public final void onFailure(Throwable error) {
        this.delegate.fail(error);
    }
}
