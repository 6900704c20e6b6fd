package app;

import java.util.function.Consumer;

/**
 * The consumer that the track-info callbacks of this package implement (FloatTrackInfoConsumer,
 * TrackInfoIntentConsumer): java.util.function.Consumer of any value.
 */
public interface ObjectConsumer extends Consumer<Object> {
}
