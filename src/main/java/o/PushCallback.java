/*
 * Callback that receives exactly one PushResult through onResult.
 */
package o;

public interface PushCallback {
    void onResult(PushResult pushResult);
}
