/*
 * Defines a one-method callback that receives each DispatchedEvent passed to it.
 */
package app;

public interface EventCallback {
    void accept(DispatchedEvent event);
}
