/*
 * Saves the bitmap held by api: invoke gets a value from speed.context(), builds a file name from
 * NamingConvention with ".jpg", reads the bitmap, picks a start time, and passes all four to
 * BitmapSaver.saveBitmap.
 */
package o

import android.graphics.Bitmap
import com.calmezo.features.NamingConvention
import com.calmezo.features.Record
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine that saves a [Bitmap].
 **/
internal class SaveBitmapCoroutine(speed: BitmapSaver, api: ColorTransforms.Holder<Bitmap>) {
    private val speed = speed
    private val api = api

    public suspend operator fun invoke(scope: CoroutineScope) {
        val resolver = speed.context()
        val fileName = NamingConvention.fileName(NamingConvention.baseName)
        val baseName = FileNames.buildFileName(fileName, ".jpg", fileName)
        val bitmap = api.value
        // The start time comes from the recording timer only when
        // Record.hasSpatializerStateListener() is true; otherwise saveBitmap receives -1L.
        val timeStart = if (Record.hasSpatializerStateListener()) {
            val timerBit = Record.recordingTimer()
            timerBit.recordingTimeMillis()
        } else {
            -1L
        }
        BitmapSaver.saveBitmap(resolver, baseName, bitmap, timeStart)
    }
}
