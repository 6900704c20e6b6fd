package o

/** A LUT as its analytics event describes it: its [type] and its [points] (table size). */
class isDolbyAudio(val type: String, val points: String) {

    companion object {
        // The two keys add up to the member read: 0 is the type, 2 the points.
        @JvmStatic
        fun getComponentType(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val lut = args[0] as isDolbyAudio
            return when (key + offset) {
                0 -> lut.type
                2 -> lut.points
                else -> null
            }
        }
    }
}
