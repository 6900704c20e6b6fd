package o;

/** Common type of the UI events (DisconnectClicked, DisconnectDialogResult); they add no members, nor does it. */
public interface UiEvent {
}
