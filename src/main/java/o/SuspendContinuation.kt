package o

class SuspendContinuation<T>(collector: setMinRemoteProtobufVersion<T?>) : setMinRemoteProtobufVersion<Any?> {
    private var version: setMinRemoteProtobufVersion<T?> = collector

    // Forwards the value of a Right, and null for anything else.
    @Suppress("UNCHECKED_CAST")
    override fun TargetApi(value: Any?, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // A value that is not an Either throws ClassCastException here. A Left arrives as null, so
        // the collector cannot tell it from a null Right value.
        val configuration = value as Either<*, *>
        val transformed = if (configuration is Either.Right<*>) configuration.value as T? else null
        return version.TargetApi(transformed, completion)
    }
}
