/*
 * Gets, resets and stores predefined internal ids by type; each completion handler receives an
 * Outcome holding an IdError, or else the id, or NoValue for reset and set.
 */
package o;

import com.dormevan.concierge.domain.entities.Id;

public interface InternalIdSource {
  Object getId(Id.Predefined.Internal.Type type, SuspendCallback<? super Outcome<IdError, ? extends Id.Predefined.Internal>> completionHandler);

  Object resetId(Id.Predefined.Internal.Type type, SuspendCallback<? super Outcome<IdError, NoValue>> completionHandler);

  Object setId(Id.Predefined.Internal internal, SuspendCallback<? super Outcome<IdError, NoValue>> completionHandler);
}
