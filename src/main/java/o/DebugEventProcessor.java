/*
 * Contract for a suspending processor that turns a CompleteDebugEvent into either an EventError or
 * an EventResult, returned through a Kotlin Continuation.
 */
package o;

import kotlin.coroutines.Continuation;
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent;

public interface DebugEventProcessor {
    Object process(CompleteDebugEvent completeDebugEvent, Continuation<? super Outcome<EventError, EventResult>> continuation);
}
