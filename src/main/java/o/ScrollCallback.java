/*
 * Callbacks for change, start, navigation and removal events, each given the bridge, reducer or
 * logger involved.
 */
package o;

public interface ScrollCallback {
    void notifyChanged(ScrollBridge bridge);

    void notifyChanged(ScrollReducer reducer);

    void notifyNavigated(ScrollLogger<ScrollKey> logger);

    void notifyRemoved(ScrollBridge bridge);

    void notifyStarted(ScrollReducer reducer);
}
