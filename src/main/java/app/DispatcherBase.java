package app;

/** Base of EnabledEventDispatcher; declares no members. */
public abstract class DispatcherBase {
}
