/*
 * Single-method callback that is handed a readConfigFile value on a state change.
 */
package o;

public interface ActivityStateCallback {
    void onStateChanged(readConfigFile androidControllerState);
}
