/*
 * Adds no members and only extends lambda$new$12 as a named subtype.
 */
package o;

public interface MarkerType extends lambda$new$12 {
}
