/*
 * Static setters that store a dispatcher or a chargingRequirement value in a CalmezoActivity's
 * fields, each also stepping the two static counters loadedMedia and releaseCamera modulo 128.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityConfigurator {

    /**
     * The counters start at 1 and 0 and stay within 0 to 127 because each update is reduced modulo
     * 128.
     */
    private static int loadedMedia = 1;
    private static int releaseCamera;

    public static void setDispatcher(CalmezoActivity activity, CoroutineDispatcher dispatcher) {
        // Evaluates to loadedMedia + 37.
        int decode = ((loadedMedia ^ 37 | loadedMedia & 37) << 1) - ~-(~loadedMedia & 37 | loadedMedia & ~37) - 1;
        // With loadedMedia at its starting value of 1, releaseCamera becomes 38 here and
        // loadedMedia then becomes 53.
        releaseCamera = decode % 128;
        int i = decode % 2;
        activity.dispatcher = dispatcher;
        // Evaluates to releaseCamera + 15.
        int decode2 = (((releaseCamera ^ 15) | (releaseCamera & 15)) << 1) - ((~(releaseCamera & 15)) & (releaseCamera | 15));
        loadedMedia = decode2 % 128;
        boolean z = decode2 % 2 == 0;
    }

    public static void setChargingRequirement(CalmezoActivity calmezoActivity, shared.ExceptionManager chargingRequirement) {
        // Evaluates to loadedMedia + 105.
        int decode = ((loadedMedia | 105) << 1) - (loadedMedia ^ 105);
        releaseCamera = decode % 128;
        if (decode % 2 != 0) {
            calmezoActivity.chargingRequirement = chargingRequirement;
            ((Object) null).hashCode();
            return;
        }
        calmezoActivity.chargingRequirement = chargingRequirement;
    }
}
