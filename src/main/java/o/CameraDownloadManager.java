/*
 * Reports and sets the camera lens focal length, choosing for each device between the standard
 * camera2 key and a vendor key. Both onCaptureResult and setValue make the same three-step
 * DeviceQuirks check to pick the key. onCaptureResult reads the focal length from each result and
 * passes it to the inherited listener. setValue writes the value into the inherited request
 * builder and then submits the request.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;

import com.calmezo.camera.CalmezoCameraException;

public final class CameraDownloadManager extends CameraParameterController {
    /**
     * These static counters are shared by every instance and rewritten on each call, always kept
     * in 0..127 by the modulo. Their values reach only branch tests, never the focal length that
     * is read or written.
     */
    private static int counter = 1;
    private static int index = 0;
    /**
     * This is the same object the superclass receives as a CameraSessionProvider, so controlHelper
     * must implement that type or the cast in the super call throws ClassCastException.
     */
    private final CameraControlHelper helper;

    /**
     * After the superclass is built, each argument is passed to clearConnections.SuppressLint with
     * an empty label, one after another, before the helper is stored.
     */
    public CameraDownloadManager(Context context, Handler handler, Handler handler2, CameraControlHelper controlHelper, ValueListener listener, ControllerConfig config) throws CalmezoCameraException {
        super(context, handler, handler2, (CameraSessionProvider) controlHelper, listener, config);
        clearConnections.SuppressLint(context, "");
        clearConnections.SuppressLint(handler, "");
        int i = (counter + 120) - 1;
        index = i % 128;
        int i2 = i % 2;
        clearConnections.SuppressLint(handler2, "");
        clearConnections.SuppressLint(controlHelper, "");
        int i3 = index + 81;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 'L' : 31) != 'L') {
            clearConnections.SuppressLint(listener, "");
        } else {
            clearConnections.SuppressLint(listener, "");
            int length = ((Object[]) null).length;
        }
        int i4 = index;
        int i5 = ((i4 & 5) << 1) + (i4 ^ 5);
        counter = i5 % 128;
        int i6 = i5 % 2;
        clearConnections.SuppressLint(config, "");
        this.helper = controlHelper;
    }

    /**
     * The standard LENS_FOCAL_LENGTH is read first, and a vendor value may replace it. The
     * listener fires only if the final value is non-null, so a result with neither key reports
     * nothing.
     */
    @Override
    protected final void onCaptureResult(CaptureResult captureResult) {
        int i = ((counter + 15) - 1) - 1;
        index = i % 128;
        Object obj;
        if (i % 2 != 0) {
            clearConnections.SuppressLint(captureResult, "");
            obj = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
            ((Object) null).hashCode();
        } else {
            clearConnections.SuppressLint(captureResult, "");
            obj = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        }
        int i2 = counter;
        int i3 = ((i2 ^ 116) + ((i2 & 116) << 1)) - 1;
        index = i3 % 128;
        Float f = (Float) obj;
        // The vendor key is used if any of the three DeviceQuirks checks is true. Each later check
        // runs only when the earlier ones were false.
        boolean useVendorKey = DeviceQuirks.INSTANCE.needsVendorFocalKey();
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!useVendorKey) {
            useVendorKey = DeviceQuirks.INSTANCE.prefersVendorFocalKey();
            if (!useVendorKey) {
                int i4 = index;
                int i5 = ((i4 | 39) << 1) - (i4 ^ 39);
                counter = i5 % 128;
                useVendorKey = DeviceQuirks.INSTANCE.supportsVendorFocalKey();
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        // Prefer the vendor-specific focal length when the device reports one
        if (useVendorKey) {
            Object obj2 = captureResult.get(VendorLensKeys.Companion.focalLengthResultKey());
            int i6 = counter;
            int i7 = (i6 & 91) + (i6 | 91);
            index = i7 % 128;
            int i8 = i7 % 2;
            // For example, a standard 4.25 and a vendor 4.38 report 4.38. A vendor null keeps
            // 4.25, so a device that lacks the vendor entry falls back instead of losing the
            // value.
            Float f2 = (Float) obj2;
            if (f2 != null) {
                f = f2;
            } else {
                int i9 = counter;
                int i10 = (i9 ^ 13) + ((i9 & 13) << 1);
                index = i10 % 128;
                if (i10 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i11 = (counter + 16) - 1;
                index = i11 % 128;
                int i12 = i11 % 2;
            }
        }
        if (f != null) {
            int i13 = index;
            int i14 = (i13 & 21) + (i13 | 21);
            counter = i14 % 128;
            float floatValue = f.floatValue();
            // The listener comes from the superclass on every call rather than being cached here,
            // so it follows whatever the superclass currently holds.
            ValueListener listener = getListener();
            if (i14 % 2 == 0) {
                ((Object) null).hashCode();
            }
            listener.onValueChanged(floatValue);
            int i15 = (index + 18) - 1;
            counter = i15 % 128;
            int i16 = i15 % 2;
        }
        int i17 = index;
        int i18 = (i17 & 113) + (i17 | 113);
        counter = i18 % 128;
        if (i18 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * This uses the same quirk order as onCaptureResult, so a device reads and writes the focal
     * length through the same key.
     */
    @Override
    public final void setValue(float f) {
        int i = (index + 100) - 1;
        counter = i % 128;
        boolean useVendorKey = DeviceQuirks.INSTANCE.needsVendorFocalKey();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (!useVendorKey) {
            int i2 = index;
            int i3 = (i2 & 49) + (i2 | 49);
            counter = i3 % 128;
            useVendorKey = DeviceQuirks.INSTANCE.prefersVendorFocalKey();
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (!useVendorKey) {
                useVendorKey = DeviceQuirks.INSTANCE.supportsVendorFocalKey();
            }
        }
        CaptureRequest.Key key;
        // The standard CaptureRequest key is used only when all three quirk checks are false.
        // Otherwise the vendor request key is used.
        if (!useVendorKey) {
            int i4 = (counter + 120) - 1;
            index = i4 % 128;
            key = CaptureRequest.LENS_FOCAL_LENGTH;
            clearConnections.TargetApi(key, "");
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i5 = counter;
            int i6 = (i5 ^ 9) + ((i5 & 9) << 1);
            index = i6 % 128;
            int i7 = i6 % 2;
        } else {
            key = VendorLensKeys.Companion.focalLengthRequestKey();
            int i8 = counter;
            int i9 = (i8 & 93) + (i8 | 93);
            index = i9 % 128;
            int i10 = i9 % 2;
        }
        // If there is no builder yet, the value is dropped and not kept for later, but
        // submitRequest still runs.
        CaptureRequest.Builder builder = getRequestBuilder();
        if (builder != null) {
            int i11 = index;
            int i12 = (i11 ^ 101) + ((i11 & 101) << 1);
            counter = i12 % 128;
            builder.set(key, Float.valueOf(f));
            if (i12 % 2 == 0) {
                ((Object) null).hashCode();
            }
            int i13 = index;
            int i14 = (i13 & 123) + (i13 | 123);
            counter = i14 % 128;
            int i15 = i14 % 2;
        }
        submitRequest();
        int i16 = (counter + 114) - 1;
        index = i16 % 128;
        if (i16 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
