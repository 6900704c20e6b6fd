/*
 * A marker interface that adds no members to BaseMarker.
 */
package o;

public interface CaptureRate extends BaseMarker {
}
