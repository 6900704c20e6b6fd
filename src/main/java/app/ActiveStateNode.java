/*
 * Keeps the latest ActiveState and passes it to a StateCallback looked up through the node's local
 * value, but only after started is true and while the node is attached. An active state reaches
 * the callback as is. An inactive one, arriving after start, makes the callback receive null.
 * deliverPending replays the stored state, so a state that arrived before start can be pushed once
 * started is set.
 */
package app;

public final class ActiveStateNode extends NodeTypes.Node implements LocalConsumer, StateListener {
    private ActiveState pending;
    boolean started;

    @Override // app.StateListener
    public final void onStateChange(ActiveState state) {
        StateCallback callback;
        Checks.checkParameter(state, "");
        // The state is stored even before start so that deliverPending can replay it later.
        this.pending = state;
        if (this.started) {
            if (state.isActive()) {
                deliverPending();
                return;
            }
            if (isAttached()) {
                // The callback is looked up only while attached; a detached node delivers nothing.
                callback = (StateCallback) currentValue((LocalKey) CallbackLocals.key());
            } else {
                callback = null;
            }
            if (callback != null) {
                callback.invoke(null);
            }
        }
    }

    /** Passes the stored state to the callback when that state is active. */
    final void deliverPending() {
        StateCallback callback;
        ActiveState state = this.pending;
        if (state != null) {
            Checks.checkNotNull(state);
            if (state.isActive()) {
                if (isAttached()) {
                    callback = (StateCallback) currentValue((LocalKey) CallbackLocals.key());
                } else {
                    callback = null;
                }
                if (callback != null) {
                    callback.invoke(this.pending);
                }
            }
        }
    }
}
