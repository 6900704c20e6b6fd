package o

import com.dormevan.concierge.domain.entities.Id

/** A listener attached to the ID session (SessionSetup.attach): told the ids after they change. */
fun interface SessionCallback {
    fun onIdsChanged(ids: Set<Id>)
}
