package o

import o.served.value

internal class TimestampLoadAction(private val timestamp: Long) : connectToServices(1), Function1<Any?, Any?> {
    fun applyLoad(packer: forceLoad) {
        // Only the timestamp is passed; mask 126 leaves the other arguments at their defaults.
        forceLoad.value(packer, timestamp, 0L, 0L, 0.0f, null, 0, 126)
    }
    /**
     * A non-forceLoad argument throws ClassCastException; the result is always Unit.
     */
    override operator fun invoke(argument: Any?): Any? {
        applyLoad(argument as forceLoad)
        return Unit
    }
}
