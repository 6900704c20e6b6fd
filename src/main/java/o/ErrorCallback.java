/*
 * Event callback asked, for a given Throwable, whether to retry.
 */
package o;

public interface ErrorCallback extends BaseEvent {
    boolean shouldRetry(Throwable th);
}
