package o

/**
 * A connected gimbal as the gimbal state reports it; its model is the subclass, its [name] the
 * name the device advertises.
 */
abstract class ConnectedGimbal(val name: String?) {

    companion object {
        // The two keys add up to the member read: 3 is the name.
        @JvmStatic
        fun getComponentType(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val gimbal = args[0] as ConnectedGimbal
            return when (key + offset) {
                3 -> gimbal.name
                else -> null
            }
        }
    }
}
