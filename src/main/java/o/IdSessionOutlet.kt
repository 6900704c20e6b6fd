package o

import com.dormevan.concierge.domain.entities.Id
import java.util.concurrent.CopyOnWriteArrayList

/** The ID session's outlet: hands the ids to every attached SessionCallback. */
class IdSessionOutlet {
    private val callbacks = CopyOnWriteArrayList<SessionCallback>()

    fun attach(callback: SessionCallback) {
        callbacks.add(callback)
    }

    fun dispatch(ids: Set<Id>) {
        callbacks.forEach { it.onIdsChanged(ids) }
    }

    companion object {
        fun instance() = IdSessionOutlet()
    }
}
