/*
 * Single-method interface that maps a logWebRtcCaptureEvent to a
 * MandatoryPermissionsDeniedDialog_eaDK9VM.
 */
package o;

public interface PermissionsList_DZNDmhg {
    MandatoryPermissionsDeniedDialog_eaDK9VM TargetApi(logWebRtcCaptureEvent source);
}
