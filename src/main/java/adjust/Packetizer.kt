package adjust

import android.content.Context

interface Packetizer {
    val packet: Any

    companion object {
        /**
         * Creates the default packetizer.
         * @param context Context handed to the packetizer.
         * @return packetizer.
         */
        fun create(context: Context): Packetizer {
            // Each call returns a new DefaultPacketizer built with the given context.
            return DefaultPacketizer(context)
        }
    }
}
