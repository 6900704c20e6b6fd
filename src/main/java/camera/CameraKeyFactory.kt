/*
 * Builds camera2 metadata keys by reflectively calling the nested Key classes' constructors, which
 * take a name plus either a Class or a TypeReference. It also turns a zoom level or a normalized
 * rectangle into crop and metering regions in sensor coordinates. No method holds state, and none
 * depends on another.
 */
package camera

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.hardware.camera2.utils.TypeReference
import android.util.Size

object CameraKeyFactory {

    /**
     * getConstructor sees only public constructors, so if the (String, Class) constructor is
     * absent, NoSuchMethodException propagates to the caller.
     */
    @JvmStatic
    fun keyOf(name: String, type: Class<*>): CaptureRequest.Key<*> {
        val keyCls = Class.forName("android.hardware.camera2.CaptureRequest\$Key")
        val ctor = keyCls.getConstructor(String::class.java, Class::class.java)
        val obj = ctor.newInstance(name, type)
        return obj as CaptureRequest.Key<*>
    }

    @JvmStatic
    fun captureResultKey(name: String, type: Class<*>): CaptureResult.Key<*> {
        val keyCls = Class.forName("android.hardware.camera2.CaptureResult\$Key")
        val ctor = keyCls.getConstructor(String::class.java, Class::class.java)
        val obj = ctor.newInstance(name, type)
        return obj as CaptureResult.Key<*>
    }

    /**
     * The cast to Key<T> is unchecked because T is erased, so a type that does not match the name
     * is not detected here.
     */
    @JvmStatic
    fun <T> cameraCharacteristicsKey(name: String, type: Class<T>): CameraCharacteristics.Key<T> {
        val keyCls = Class.forName("android.hardware.camera2.CameraCharacteristics\$Key")
        val ctor = keyCls.getConstructor(String::class.java, Class::class.java)
        val obj = ctor.newInstance(name, type)
        return obj as CameraCharacteristics.Key<T>
    }

    /**
     * Uses the (String, TypeReference) constructor, so T can be a generic type that a plain Class
     * object cannot describe.
     */
    @JvmStatic
    fun <T> characteristicsKey(
        name: String,
        type: TypeReference<T>
    ): CameraCharacteristics.Key<T> {
        val keyCls = Class.forName("android.hardware.camera2.CameraCharacteristics\$Key")
        val ctor = keyCls.getConstructor(String::class.java, TypeReference::class.java)
        return ctor.newInstance(name, type) as CameraCharacteristics.Key<T>
    }

    /**
     * Each half-extent is the size divided by twice zoomLevel, centred on the integer midpoint.
     * For example, 4000x3000 at zoom 2.0 gives Rect(1000, 750, 3000, 2250), and zoom 1.0 gives the
     * full area. A zoom below 1.0 yields a rect extending past size, because nothing clamps it.
     */
    @JvmStatic
    fun centerRect(zoomLevel: Float, size: Size): Rect {
        val w: Int
        val h: Int
        val cx = size.width / 2
        val cy = size.height / 2
        val w2 = (size.width / (zoomLevel * 2.0)).toInt()
        w = w2
        h = (size.height / (zoomLevel * 2.0)).toInt()
        return Rect(cx - w, cy - h, cx + w, cy + h)
    }

    // Maps a normalized rectangle onto the sensor area, clamped to its last pixel.
    @JvmStatic
    fun meteringRectangle(rectF: RectF, rect: Rect, weight: Int): MeteringRectangle {
        // Only the width and height of rect are used, so the result is relative to 0,0 whatever
        // rect.left is. For example, 4000x3000 with rectF (0.25, 0.5, 0.75, 1.0) gives left 999,
        // top 1499, right 2999 and bottom 2999.
        val left = (rectF.left * (rect.width() - 1)).toInt()
        val right = (rectF.right * (rect.width() - 1)).toInt()
        val top = (rectF.top * (rect.height() - 1)).toInt()
        val bottom = (rectF.bottom * (rect.height() - 1)).toInt()
        return MeteringRectangle(
            Rect(
                minOf(left, rect.width() - 1),
                minOf(top, rect.height() - 1),
                minOf(right, rect.width() - 1),
                minOf(bottom, rect.height() - 1)
            ),
            weight
        )
    }

}
