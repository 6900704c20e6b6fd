/*
 * Marker interface that adds nothing to the TimeSource contract.
 */
package o;

public interface Clock extends TimeSource {
}
