package app

import android.util.Log
import com.velratra.javet.interop.callback.IJavetPromiseRejectCallback
import com.velratra.javet.values.V8Value

/** Logs a promise of the monetisation script that was rejected with no handler (V8RuntimeFactory). */
class PromiseRejectionHandler : IJavetPromiseRejectCallback {
    override fun callback(event: Int, promise: V8Value?, value: V8Value?) {
        Log.w("V8Runtime", "Promise rejected ($event): $value")
    }
}
