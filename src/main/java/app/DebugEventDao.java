/*
 * Declares storage operations for debug events: insert one, count them, read up to a limit, and
 * delete either by ids or up to a value. Each takes a Kotlin Continuation that carries its typed
 * result.
 */
package app;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

public interface DebugEventDao {
    Object deleteEvents(Collection<String> ids, Continuation<? super Integer> continuation);

    Object insertEvent(com.dormevan.spidersense.data.storageManager.entities.CompleteDebugEventEntity event, Continuation<? super Long> continuation);

    Object deleteEventsUpTo(long value, Continuation<? super Integer> continuation);

    Object countEvents(Continuation<? super Long> continuation);

    Object getEvents(long limit, Continuation<? super List<com.dormevan.spidersense.data.storageManager.entities.CompleteDebugEventEntity>> continuation);
}
