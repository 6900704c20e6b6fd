package o

import com.calmezo.settings.VideoSettings

/** The turn of the recorded picture that follows the screen's orientation. */
object getTotalBytesWritten {

    // The two keys add up to the member: 11 reads whether the recorded picture is flipped for the
    // current orientation (a turn that only the graphic processor can make).
    @JvmStatic
    fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            11 -> VideoSettings.flipped
            else -> null
        }
}
