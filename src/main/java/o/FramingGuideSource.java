/*
 * Extends logCaptureRateChanged with one accessor that returns a logFramingGuideType.
 */
package o;

public interface FramingGuideSource extends logCaptureRateChanged {
    logFramingGuideType getFramingGuideType();
}
