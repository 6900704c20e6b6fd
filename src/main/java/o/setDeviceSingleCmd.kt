package o

/** kotlinx.coroutines.flow's NopCollector under an obfuscated name: a collector that drops every value. */
object setDeviceSingleCmd : setMinRemoteProtobufVersion<Any?> {
    val INSTANCE: setDeviceSingleCmd get() = this

    override fun TargetApi(value: Any?, completion: checkDeviceLocationSettings<in Unit>): Any? = Unit
}
