/*
 * Marker interface that only extends logLutRenamed and adds no members.
 */
package o;

public interface GestureDetectorModel extends logLutRenamed {
}
