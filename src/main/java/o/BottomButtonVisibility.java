/*
 * Marker interface that adds no members of its own to calculateISO.
 */
package o;

public interface BottomButtonVisibility extends calculateISO {
}
