/*
 * Abstract base for callback holders that keeps the callback passed to the constructor, stored
 * under a narrower type through an unchecked cast.
 */
package common;

public abstract class AbstractReleaseCallback implements CallbackHolder {
    private final Callback<CallbackArgument, CallbackResult> callback;

    public AbstractReleaseCallback(Callback<? super CallbackArgument, CallbackResult> callback) {
        this.callback = (Callback<CallbackArgument, CallbackResult>) callback;
    }
}
