/*
 * Declares callbacks for changes to and removal of proxy targets, and a Listener for events,
 * results, completion and cancellation.
 */
package o;

public interface ProxyListener extends PropertyNames {
    Runnable asRunnable(Listener listener);

    void onChanged(ProxyTarget handle);

    void onRemoved(ProxyTarget handle);

    public interface Listener {
        void onEvent(ProxyTarget handle);
        void onResult(boolean result);
        void onDone();
        void onCancel();
    }
}
