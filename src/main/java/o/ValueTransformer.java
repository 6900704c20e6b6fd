/*
 * Declares three Object-returning operations, each taking a checkDeviceLocationSettings callback
 * typed T, Unit or Boolean.
 */
package o;

import kotlin.Unit;

public interface ValueTransformer<T> {
    Object onResult(T value, checkDeviceLocationSettings<? super T> callback);

    Object add(checkDeviceLocationSettings<? super Unit> callback);

    Object matches(T value, checkDeviceLocationSettings<? super Boolean> callback);
}
