package o

import o.Callback0 as Callback

internal class DelayedDispatchTask(private var enabled: Boolean, private var callback: Callback<NoResult>) : BaseLambda(1), UnaryFunction<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        // An argument that is not a PackedValue throws before the callback can run.
        handle((o1 as PackedValue).packedValue)
        return NoResult
    }

    public final fun handle(packed: Long) {
        // The callback only runs while the flag is set.
        if (enabled) {
            callback.invoke()
        }
    }
}
