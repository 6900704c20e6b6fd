/*
 * Adapts a getPromiseRejectCallback to setV8Runtime: each TargetApi call forwards its
 * setModule.value argument to accept.
 */
package o;

final class ScriptIdConsumer implements setV8Runtime {

    private getPromiseRejectCallback callback;

    ScriptIdConsumer(getPromiseRejectCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void TargetApi(setModule.value value) {
        callback.accept(value);
    }

}
