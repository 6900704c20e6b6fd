/*
 * Declares no methods, so any type can implement it as a plain tag.
 */
package o;

public interface Marker {
}
