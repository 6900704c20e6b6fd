/*
 * Declares an event store keyed mostly by string ids, with methods to add, update, remove, count,
 * list and look up events and their values. A LiveData view lets lifecycle-aware observers watch
 * one id's events. Nothing here holds state or requires an order of calls.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface EventRepository
{

    public abstract int countEvents(String id);

    public abstract void putEvent(String id, DefaultAnalyticsCollector$$ExternalSyntheticLambda67 data);

    public abstract void updateEvent(String id, long value);

    public abstract void clearEvents();

    public abstract boolean isReady();

    public abstract List<PlaybackStats$EventTimeAndFormat> getAllEvents();

    public abstract void addEvent(PlaybackStats$EventTimeAndFormat event);

    public abstract List<PlaybackStats$EventTimeAndFormat> getEvents();

    public abstract int size();

    /**
     * Takes a status value alongside the id and returns an int, unlike the void add and put
     * methods.
     */
    public abstract int insertEvent(onQueueUpdated.SuppressLint state, String id);

    public abstract List<String> listNames();

    /**
     * Overloads the no-argument getEvents with a long argument.
     */
    public abstract List<PlaybackStats$EventTimeAndFormat> getEvents(long time);

    public abstract List<PlaybackStats$EventTimeAndFormat> getEventsPage(int page);

    public abstract List<PlaybackStats$EventTimeAndFormat> getActiveEvents();

    public abstract int updateCount(String id, long value);

    public abstract void removeEvent(String id);

    public abstract void deleteEvent(String id);

    public abstract List<String> getKeys(String id);

    public abstract List<String> getNamesFor(String id);

    public abstract int indexOf(String id);

    public abstract List<DefaultAnalyticsCollector$$ExternalSyntheticLambda67> getValues(String id);

    public abstract PlaybackStats$EventTimeAndFormat findEvent(String id);

    public abstract onQueueUpdated.SuppressLint getStatus(String id);

    /**
     * Returns LiveData, so results reach observers through Android lifecycle-aware updates rather
     * than as a direct list.
     */
    public abstract LiveData<List<PlaybackStats$EventTimeAndFormat.TargetApi>> observeEvents(String id);

    public abstract List<PlaybackStats$EventTimeAndFormat.ServiceStartNotAllowedException> filterEvents(String id);
}
