package o

import android.media.AudioDeviceInfo

/**
 * Represents an audio device.
 *
 * @property type The ID of the audio device.
 * @property name The name of the audio device.
 * @property manufacturer The manufacturer of the audio device.
 * @property connectionType The type of connection of the audio device.
 * @property ioType The I/O type of the audio device.
 * @property channelCounts The channel counts of the audio device.
 * @property sampleRates The sample rates of the audio device.
 * @property encodings The encodings of the audio device.
 * @property address The address of the audio device.
 * @property channelIndexMasks The indexed channel masks of the audio device.
 * @property channelMasks The positional channel masks of the audio device.
 * @property info The platform device this instance was created from, if any.
 */
class AudioDevice(
    val type: Int = -1,
    val name: String = "None",
    var manufacturer: String = "",
    val connectionType: ConnectionType = ConnectionType.NONE,
    val ioType: IoType = IoType.INPUT,
    var channelCounts: IntArray = intArrayOf(),
    var sampleRates: IntArray = intArrayOf(0),
    var encodings: IntArray = intArrayOf(),
    val address: String = "",
    var channelIndexMasks: IntArray = intArrayOf(),
    private val channelMasks: IntArray = intArrayOf(),
    val info: AudioDeviceInfo? = null
){

    /**
     * The platform id goes into type, and manufacturer keeps its empty default. A sink becomes
     * OUTPUT and anything else INPUT.
     */
    constructor(
        info: AudioDeviceInfo,
    ) : this(
        info.id,
        info.productName.toString(),
        connectionType = info.type.asConnectionType(),
        ioType = if (info.isSink) IoType.OUTPUT else IoType.INPUT,
        channelCounts = info.channelCounts,
        sampleRates = info.sampleRates,
        encodings = info.encodings,
        address = info.address,
        channelIndexMasks = info.channelIndexMasks,
        channelMasks = info.channelMasks,
        info = info
    )

    /**
     * Computed once at construction, so later changes elsewhere never move a device between
     * INTERNAL and EXTERNAL; NONE and any unlisted connection type count as EXTERNAL.
     */
    val location: Location = when (connectionType) {
        in listOf(
            ConnectionType.BUILT_IN,
            ConnectionType.TELEPHONY,
            ConnectionType.IP,
            ConnectionType.ECHO_REFERENCE
        ) -> Location.INTERNAL

        else -> Location.EXTERNAL
    }

    // Comma-separated description of each channel mask of a built-in device
    var position: String = when (connectionType) {
        // Any connection type other than BUILT_IN gets "Unknown" whatever its masks.
        ConnectionType.BUILT_IN -> {
            buildString {
                channelMasks.forEachIndexed { index, channelMask ->
                    append(
                        when (channelMask) {
                            // A mask of 1 appends an empty label but still gets a separator, so
                            // masks [1, 12] give ", Stereo".
                            1 -> ""
                            12 -> "Stereo"
                            4, 64 -> "Left"
                            16, 256 -> "Front"
                            32, 512 -> "Back"
                            8, 128 -> "Right"
                            else -> "Unknown($channelMask)"
                        }
                    )
                    // The separator is left off after the last mask; an empty mask array gives an
                    // empty string.
                    if (index != (channelMasks.size - 1)) {
                        append(", ")
                    }
                }
            }
        }

        else -> "Unknown"
    }

    /**
     * The type property is printed under the label id.
     */
    override fun toString(): String =
        "AudioDevice(id=$type, name='$name', manufacturer='$manufacturer', " +
            "connectionType=${connectionType.displayName}, ioType=$ioType, " +
            "channelCount=${channelCounts.contentToString()}, " +
            "sampleRates=${sampleRates.contentToString()}, " +
            "encodings=${encodings.contentToString()}, address='$address', " +
            "channelIndexMasks=${channelIndexMasks.contentToString()}, " +
            "channelMasks=${channelMasks.contentToString()}, location=$location, " +
            "position='$position')"
}
