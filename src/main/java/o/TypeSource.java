/*
 * Extends logCaptureRateChanged with a getType accessor that returns a logPresetRenamed value.
 */
package o;

public interface TypeSource extends logCaptureRateChanged {
    logPresetRenamed getType();
}
