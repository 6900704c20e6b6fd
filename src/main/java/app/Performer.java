/*
 * Runs an action through a callback, optionally with extra perform options.
 */
package app;

public interface Performer<T> {

    void perform(PerformCallback<T> onPerform);

    void performWith(PerformCallback<T> onPerform, PerformOptions onPerform2);
}
