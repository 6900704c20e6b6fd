// Stand-in for DJI Mobile SDK v5's ISetCallback (the SDK is not served): told how setting a key's
// value ended.
package dji.sdk.keyvalue.callback;

import dji.sdk.keyvalue.key.DJIKey;

public interface ISetCallback {
    void onSuccess(DJIKey<?> key);

    void onFailed(DJIKey<?> key, int code, String message);
}
