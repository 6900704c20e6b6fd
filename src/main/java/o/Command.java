/*
 * Declares a single-method, no-argument, no-result action.
 */
package o;

public interface Command
{
    void run();
}
