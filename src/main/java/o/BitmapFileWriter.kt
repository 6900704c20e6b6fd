package o

import android.graphics.Bitmap
import com.calmezo.features.Screen
import com.calmezo.settings.VideoSettings
import java.io.File

/**
 * Applies the bitmap adjustments enabled in [VideoSettings] and writes the result into a file.
 * @property bitmap The Bitmap to be written into a file
 * @property path the path that the bitmap will be saved at.
 */
internal class BitmapFileWriter(private val bitmap: Bitmap,private val path: String){

    fun write(){
        val bitmapToSend : Bitmap = if (VideoSettings.isAspectRatioEnabled()){
            val aspectRatio : Float = if (Screen.isPortrait()){
                // In portrait the ratio is inverted, so a ratio of 2 becomes 0.5.
                1f / VideoSettings.getAspectRatio().ratio()
            } else {
                VideoSettings.getAspectRatio().ratio()
            }
            BitmapUtils.applyAspectRatio(bitmap,aspectRatio)
        } else {
             bitmap
        }

        // Stamping follows the aspect ratio step, so it lands on the adjusted bitmap.
        val stampedBitmap: Bitmap = if (VideoSettings.isStampEnabled()){
            BitmapUtils.applyStamp(bitmapToSend)
        } else {
            bitmapToSend
        }

        val savedBitmap: Bitmap = if (VideoSettings.isPostProcessingEnabled()){
            BitmapUtils.postProcess(stampedBitmap)
        } else {
            stampedBitmap
        }

        val file: File = File(BitmapUtils.resolvePath(path))

        // If no adjustment is enabled this is the constructor's bitmap, which then gets recycled
        // below.
        BitmapUtils.writeToFile(savedBitmap,file)
        // The bitmap is no longer needed once it has been written
        savedBitmap.recycle()
    }

}
