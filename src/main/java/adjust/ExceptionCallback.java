/*
 * Receives an Exception reported through onException.
 */
package adjust;

public interface ExceptionCallback {
    void onException(Exception exc);
}
