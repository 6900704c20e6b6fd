/*
 * Exposes a three-argument function value whose single implementation passes a receiver, a value
 * and a continuation to the receiver's TargetApi and returns that result unchanged. The
 * RemoteActivityViewModel superclass receives arity 3, the owner class, the name emit and its JVM
 * signature.
 */
package o

object CollectorEmit {
    @JvmStatic
    val emitter: Function3<setMinRemoteProtobufVersion<Any?>, Any?, checkDeviceLocationSettings<in Unit>, Any?> =
        EmitReference

    /** Reference to the collector's emit, called with an explicit continuation. */
    private object EmitReference :
        RemoteActivityViewModel(3, setMinRemoteProtobufVersion::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
        Function3<setMinRemoteProtobufVersion<Any?>, Any?, checkDeviceLocationSettings<in Unit>, Any?>,
        getAudioLevelLd {

        fun emit(flow: setMinRemoteProtobufVersion<Any?>, i: Any?, continuation: checkDeviceLocationSettings<in Unit>): Any? {
            return flow.TargetApi(i, continuation)
        }

        override fun invoke(p1: setMinRemoteProtobufVersion<Any?>, p2: Any?, p3: checkDeviceLocationSettings<in Unit>): Any? {
            return emit(p1, p2, p3)
        }

    }
}
