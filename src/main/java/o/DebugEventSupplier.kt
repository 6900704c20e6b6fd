/*
 * Builds the event call for CompleteDebugEvent queries, wraps it if needed, and returns it through
 * a delegating call; DebugEventHolder uses it as its lazy initializer.
 */
package o

import com.dormevan.spidersense.domain.entities.CompleteDebugEvent

internal object DebugEventSupplier : () -> EventCall<CompleteDebugEvent> {
  override fun invoke(): EventCall<CompleteDebugEvent> {
    var call: EventCall<CompleteDebugEvent> =
      EventClient(
        EventClient.Builder()
          .value(CachedDataValue())
      ).query(
        CompleteDebugEvent::class.java,
        QueryDefaults.DEFAULT,
        null
      )
    // Only wrap calls that are not already wrapped
    if (call !is EventCallWrapper) {
      call = EventCallWrapper(call)
    }
    // The same wrapped call fills both arguments of Delegating.
    return EventCall.Delegating(call, call)
  }
}
