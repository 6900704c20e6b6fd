/*
 * Declares asynchronous storage for CompleteDebugEvent records, in which each operation passes its
 * outcome to a callback as a Result typed by Key.
 */
package o;

import kotlin.Unit;
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent;
import java.util.Collection;
import java.util.List;

public interface DebugEventStore {
    /**
     * Loads stored events.
     */
    Object loadEvents(long limit, Callback<? super Result<Key, ? extends List<CompleteDebugEvent>>> callback);

    /**
     * Saves the given events.
     */
    Object saveEvents(Collection<CompleteDebugEvent> events, Callback<? super Result<Key, Unit>> callback);
}
