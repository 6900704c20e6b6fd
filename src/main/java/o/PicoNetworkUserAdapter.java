/*
 * Joins ScheduledFuture and Guava's ListenableFuture into one future type without adding members.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

public interface PicoNetworkUserAdapter<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
