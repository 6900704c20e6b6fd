package app;

/** An event that EventCallback accepts; declares no members. */
public interface DispatchedEvent {
}
