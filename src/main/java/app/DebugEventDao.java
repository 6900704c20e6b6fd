package app;

import java.util.Collection;
import java.util.List;

/**
 * Each call takes a SuspendCallback for the typed result and returns Object rather than that
 * result.
 */
public interface DebugEventDao {
    Object deleteEvents(Collection<String> ids, SuspendCallback<? super Integer> continuation);

    Object insertEvent(com.dormevan.spidersense.data.storageManager.entities.CompleteDebugEventEntity event, SuspendCallback<? super Long> continuation);

    Object deleteEventsUpTo(long value, SuspendCallback<? super Integer> continuation);

    Object countEvents(SuspendCallback<? super Long> continuation);

    Object getEvents(long limit, SuspendCallback<? super List<com.dormevan.spidersense.data.storageManager.entities.CompleteDebugEventEntity>> continuation);
}
