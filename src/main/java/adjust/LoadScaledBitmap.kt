package adjust

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Size

/** Decodes the image at [uri] scaled to [size]. */
fun ContentResolver.loadScaledBitmap(uri: Uri, size: Size): Bitmap =
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(this, uri)) { decoder, _, _ ->
        decoder.setTargetSize(size.width, size.height)
    }
