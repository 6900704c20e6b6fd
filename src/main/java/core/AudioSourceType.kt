package core

import o.ConnectionType

/** How the audio input is connected, as the audio meter tells the inputs apart. */
enum class AudioSourceType {
    NONE,
    BUILT_IN,
    WIRED_HEADSET,
    USB,
    BLUETOOTH,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun of(connection: ConnectionType): AudioSourceType = when (connection) {
            ConnectionType.NONE -> NONE
            ConnectionType.BUILT_IN -> BUILT_IN
            ConnectionType.WIRED -> WIRED_HEADSET
            ConnectionType.USB -> USB
            ConnectionType.BLUETOOTH -> BLUETOOTH
            else -> UNKNOWN
        }
    }
}

/** An audio input: how it is connected and its name. */
class AudioSource(val type: AudioSourceType, val name: String)
