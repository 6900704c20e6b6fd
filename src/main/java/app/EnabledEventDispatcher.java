/*
 * Declares a final dispatcher type that adds nothing to DispatcherBase.
 */
package app;

public final class EnabledEventDispatcher extends DispatcherBase {
}
