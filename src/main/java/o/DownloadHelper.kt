/*
 * Shows a resource, cast to a nullable Bitmap, in the target ImageView through setImageBitmap.
 */
package o

import android.graphics.Bitmap
import android.widget.ImageView

class DownloadHelper(view: ImageView) : ImageTarget(view) {
    override fun setResource(resource: Any?) {
        val bitmap = resource as Bitmap?
        (this.target as ImageView).setImageBitmap(bitmap)
    }
}
