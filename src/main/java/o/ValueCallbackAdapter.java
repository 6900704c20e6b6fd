/*
 * Bridges a ResultCallback to a V8Value: on success it passes the result to complete, and on
 * failure it passes the error to fail.
 */
package o;

public final class ValueCallbackAdapter extends ResultCallback {
    private V8Value delegate;

    public ValueCallbackAdapter(V8Value delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object result) {
        this.delegate.complete(result);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.delegate.fail(error);
    }
}
