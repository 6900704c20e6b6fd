/*
 * Abstract type whose static factory builds an instance through the getResourceColumnOffset
 * builder, and whose instances report a value readiness state.
 */
package o;

import android.content.Context;

public abstract class setResourceLineOffset
{
    public static setResourceLineOffset SuppressLint(final Context context) {
        // Uses the application context so the result does not hold a shorter-lived Activity or
        // Service context.
        return new getResourceColumnOffset.SuppressLint((byte) 0).TargetApi(context.getApplicationContext()).TargetApi().ForegroundServiceStartNotAllowedException();
    }
    
    public abstract echoString<setDefaultEngineGuardTimeoutMillis> ForegroundServiceStartNotAllowedException(final setAutoSendGCNotification p0, final setExecutorService... p1);
    
    public abstract setResourceColumnOffset ForegroundServiceStartNotAllowedException(final String p0);
    
    public abstract value ServiceStartNotAllowedException();
    
    public abstract echoString<value> SuppressLint();
    
    /**
     * READY is the only constant that does not name a missing Bluetooth or location prerequisite.
     */
    public enum value
    {
        BLUETOOTH_NOT_AVAILABLE, 
        LOCATION_PERMISSION_NOT_GRANTED, 
        BLUETOOTH_NOT_ENABLED, 
        LOCATION_SERVICES_NOT_ENABLED, 
        READY;
    }
}
