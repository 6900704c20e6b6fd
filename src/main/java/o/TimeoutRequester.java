/*
 * Resolves a value source into a typed value result for the caller.
 */
package o;

public interface TimeoutRequester {
    <T> ValueResult<T> resolve(ValueSource<T> source);
}
