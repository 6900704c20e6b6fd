package o

import o.Callback0 as Callback

internal class ConditionalDispatchTask(private var enabled: Boolean, private var callback: Callback<NoResult>) : BaseLambda(1), UnaryFunction<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        handle((o1 as PackedValue).packedValue)
        // NoResult is returned whether or not the flag let the callback run.
        return NoResult
    }

    public final fun handle(packed: Long) {
        // The callback only runs while the flag is set.
        if (enabled) {
            callback.invoke()
        }
    }
}
