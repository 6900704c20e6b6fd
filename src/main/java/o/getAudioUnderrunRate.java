/*
 * Listener told which PlaybackStats$EventTimeAndFormat entries were added or removed.
 */
package o;

import java.util.List;

public interface getAudioUnderrunRate {
    void onEventsAdded(List<PlaybackStats$EventTimeAndFormat> list);

    void onEventsRemoved(List<PlaybackStats$EventTimeAndFormat> list);
}
