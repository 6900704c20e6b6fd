/*
 * Declares one method that returns a logCameraChanged.
 */
package o;

public interface setSaturation
{
    logCameraChanged SuppressLint();
}
