package core

import android.media.AudioFormat

/** The input channel layout that audio is captured in. */
enum class ChannelLayout(val channelMask: Int) {
    DEFAULT(AudioFormat.CHANNEL_IN_STEREO)
}
