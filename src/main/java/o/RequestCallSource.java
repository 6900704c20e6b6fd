/*
 * Declares a call that takes an OkHttp Request.Builder and a continuation object.
 */
package o;

import okhttp3.Request;

public interface RequestCallSource {
   Object execute(Request.Builder builder, checkDeviceLocationSettings<? super Request.Builder> continuation);
}
