package o

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest

/**
 * A camera's own auto-focus keys beside the standard ones: whether it has the extra control, and
 * the request key that switches it on. A camera without them answers null (not available).
 */
class FocusVendorKeys {
    companion object {
        val availabilityKey: CameraCharacteristics.Key<Boolean> =
            CameraCharacteristics.Key("o.focus.vendor.available", Boolean::class.javaObjectType)

        val controlKey: CaptureRequest.Key<Int> =
            CaptureRequest.Key("o.focus.vendor.control", Int::class.javaObjectType)
    }
}
