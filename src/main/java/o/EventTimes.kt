/*
 * Exposes exactly one event time, 0: before it getCues returns nothing, from it on the stored cue
 * list; EMPTY holds an empty list.
 */
package o

import androidx.media3.common.util.Assertions
import java.util.Collections

internal class EventTimes : EventTimeSource {
    private val cues: List<Cue?>

    constructor(cue: Cue?) {
        cues = Collections.singletonList(cue)
    }

    private constructor() {
        cues = Collections.emptyList()
    }

    override fun getEventTimeCount(): Int {
        // Even EMPTY reports one event.
        return 1
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // Negative times point at the event at index 0; at or after time 0 there is no later
        // event, so -1 is returned.
        return if (timeUs < 0) 0 else -1
    }

    override fun getCues(timeUs: Long): List<Cue?> {
        return if (timeUs >= 0) this.cues else Collections.emptyList()
    }

    companion object {
        @JvmField
        val EMPTY: EventTimes = EventTimes()
    }
}
