/*
 * Callback contract that pushes values into an echo emitter and may throw.
 */
package o;

public interface Subscribable<T> {
    void subscribe(echo<T> emitter) throws Exception;
}
