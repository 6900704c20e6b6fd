// Stand-in for the script engine's IJavetPromiseRejectCallback (a renamed Javet, not served): told
// of a script promise that was rejected with no handler.
package com.velratra.javet.interop.callback;

import com.velratra.javet.values.V8Value;

public interface IJavetPromiseRejectCallback {
    void callback(int event, V8Value promise, V8Value value);
}
