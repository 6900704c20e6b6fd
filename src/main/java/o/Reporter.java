/*
 * Declares a single callback that receives a message string.
 */
package o;

public interface Reporter {
    void report(String message);
}
