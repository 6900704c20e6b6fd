/*
 * Declares an empty generic marker interface with no methods.
 */
package o;

public interface SessionResponse<T> {
}
