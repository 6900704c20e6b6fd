package adjust

import android.graphics.Bitmap
import android.os.Build

/** What the platform's image decoding and encoding can do. */
object ImageSupport {
    /** The compressed format that screenshots are written in. */
    @JvmStatic
    fun createCompressedFormat(): Bitmap.CompressFormat =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.PNG

    /** Whether an image is decoded scaled to the video resolution (the decoder can scale from API 28). */
    @JvmStatic
    fun useScaledDecode(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
