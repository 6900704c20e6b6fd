/*
 * A callback interface with one method for a StateItem being added and one for it being removed.
 */
package o;

public interface DownloadStateCallback {
    void onStateAdded(StateItem state);

    void onStateRemoved(StateItem state);
}
