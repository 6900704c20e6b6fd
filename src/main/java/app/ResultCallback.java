package app;

/**
 * Receives one result of any type; the callbacks of this package (StorageResultCallback,
 * TonemapValueCallback, ListResultCallback, SelectionCallback) implement it and hand the result on.
 */
public interface ResultCallback {
    void onResult(Object result);
}
