/*
 * Contract for answering an EventQuery with a list of PlaybackStats$EventTimeAndFormat.TargetApi
 * results.
 */
package o;

import java.util.List;

public interface PlaybackEventSource {
    List<PlaybackStats$EventTimeAndFormat.TargetApi> query(EventQuery eventQuery);
}
