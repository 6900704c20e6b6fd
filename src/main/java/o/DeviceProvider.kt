/*
 * Keeps the listeners that device events go to; create stores the application context when there
 * is one, otherwise the context it was given.
 */
package o

import android.content.Context
import com.dormevan.pico.domain.entities.PicoEvent
import java.util.concurrent.CopyOnWriteArrayList

/** The device's side of a Pico: the listeners that device events go to (PicoSetupFactory). */
interface DeviceProvider {
    fun interface EventListener {
        fun onEvent(event: PicoEvent)
    }

    fun addEventListener(listener: EventListener)

    companion object {
        fun create(context: Context): DeviceProvider = Listeners(context.applicationContext ?: context)
    }

    private class Listeners(val context: Context) : DeviceProvider {
        /**
         * A copy-on-write list lets listeners be added while another thread walks the list without
         * a lock.
         */
        private val listeners = CopyOnWriteArrayList<EventListener>()

        override fun addEventListener(listener: EventListener) {
            // A listener equal to one already held is not added again, so registering twice keeps
            // one entry.
            listeners.addIfAbsent(listener)
        }
    }
}
