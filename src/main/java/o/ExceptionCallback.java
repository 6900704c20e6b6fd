/*
 * Receives an exception through its single onSchedule callback.
 */
package o;

public interface ExceptionCallback {
    void onSchedule(Exception exc);
}
