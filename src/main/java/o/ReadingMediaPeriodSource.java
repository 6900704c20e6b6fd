/*
 * Contract for starting a fetch keyed by a UUID with a callback argument. It returns a future that
 * completes with no value.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ReadingMediaPeriodSource {
    ListenableFuture<Void> fetch(UUID uuid, DefaultAnalyticsCollector$$ExternalSyntheticLambda67 defaultAnalyticsCollector$$ExternalSyntheticLambda67);
}
