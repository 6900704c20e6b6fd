/*
 * Marker subtype of logOnTouchesVisibility that adds no members; logOnTouchesColor.getExtraMember
 * returns it.
 */
package o;

public interface logPauseRecording extends logOnTouchesVisibility {
}
