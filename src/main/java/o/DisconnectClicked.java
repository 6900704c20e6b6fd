/*
 * Marker subtype of UiEvent with no members; handlers tell it apart by type.
 */
package o;

public interface DisconnectClicked extends UiEvent {
}
