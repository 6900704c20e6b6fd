package core

import android.media.AudioFormat
import android.media.AudioRecord

object AudioUtils {

    private val sampleRates = intArrayOf(48000, 44100)

    /** The smallest AudioRecord buffer, in bytes, for 16-bit or (isFloat) float samples. */
    @JvmStatic
    fun minBufferSize(sampleRate: Int, channelMask: Int, isFloat: Boolean): Int = AudioRecord.getMinBufferSize(
        sampleRate, channelMask, if (isFloat) AudioFormat.ENCODING_PCM_FLOAT else AudioFormat.ENCODING_PCM_16BIT)

    /** The first of 48 kHz and 44.1 kHz that AudioRecord accepts for the layout, else 44.1 kHz. */
    @JvmStatic
    fun defaultSampleRate(layout: ChannelLayout): Int =
        sampleRates.firstOrNull { minBufferSize(it, layout.channelMask, false) > 0 } ?: 44100
}
