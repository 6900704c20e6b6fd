package app

import com.velratra.javet.interop.V8Host
import com.velratra.javet.interop.V8Runtime

/** Creates a new V8 runtime with a promise rejection callback on every call. */
internal object V8RuntimeFactory : () -> V8Runtime {
    @JvmStatic
    fun reset() {
        // Intentionally does nothing.
    }

    /**
     * Every call builds a separate runtime. Nothing is cached, so reset has no state to clear.
     */
    override fun invoke(): V8Runtime {
        var runtime: V8Runtime = V8Host.getV8Instance().createV8Runtime()
        runtime.setPromiseRejectCallback(PromiseRejectionHandler())
        return runtime
    }
}
