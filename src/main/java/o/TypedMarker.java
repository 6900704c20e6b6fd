/*
 * Generic marker interface extending isGenericSetter without adding members.
 */
package o;

public interface TypedMarker<T> extends isGenericSetter {
}
