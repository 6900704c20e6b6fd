package shared

/**
 * Stand-in for the signalling server through which the remote meets a camera phone in a named
 * room. No such server is reached here, and nothing in this program opens a room; closing one
 * only forgets it.
 */
class SignalingServer {
    private var open = true

    fun close() {
        open = false
    }

    companion object {
        /** The two keys add up to the call: 2 closes the room. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            if (key + offset == 2) (args[0] as SignalingServer).close()
            return null
        }
    }
}
