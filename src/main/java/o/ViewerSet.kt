/*
 * Keeps menu in step with owner events: invoke casts each event to OwnerRef? and passes it to
 * context, which picks an add or a remove by event type and returns UnitMarker. Both methods
 * advance the companion counters, and each parity check expects state even and value odd.
 */
package o

internal class ViewerSet<T> internal constructor(private val menu: ItemStore<OwnerRef>) : EventCollector {

    override fun invoke(p1: Any?, settings: Resumable<in UnitMarker>): Any? {
        val step = value + 25
        state = step % 128
        // context runs before this step is checked, so menu is already changed by the time the
        // check runs.
        val result = context(p1 as OwnerRef?, settings)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = value + 125
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    // Adds started entries to the menu and removes the ones that the given event ends.
    fun context(p1: OwnerRef?, settings: Resumable<in UnitMarker>): Any {
        // Needs state even; from the start values, invoke sets state to 26, which makes step and
        // value 91.
        val step = state + 65
        value = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Null or any other type falls through to else and leaves menu unchanged.
        when (p1) {
            is ContentPadding.Api -> {
                menu.add(p1)
                value = (state + 3) % 128
            }
            is ContentPadding.Entry -> {
                value = (state + 83) % 128
                menu.remove(p1.marked)
                value = (state + 73) % 128
            }
            is ContentPadding.Marked -> {
                val markedStep = value + 47
                state = markedStep % 128
                val origin = p1.origin
                if (markedStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                value = (state + 73) % 128
                menu.remove(origin)
                state = (value + 121) % 128
            }
            is Responder.Value -> {
                value = (state + 69) % 128
                menu.add(p1)
                state = (value + 21) % 128
            }
            is Responder.Source -> {
                // From value 91, sourceStep is 196 and removeStep is 96, so both checks pass.
                val sourceStep = value + 105
                state = sourceStep % 128
                val source = p1.source
                if (sourceStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val removeStep = value + 5
                state = removeStep % 128
                menu.remove(source)
                if (removeStep % 2 != 0) {
                    throw NullPointerException()
                }
            }
            is Responder.Target -> {
                value = (state + 83) % 128
                val target = p1.value
                val removeStep = value + 81
                state = removeStep % 128
                menu.remove(target)
                if (removeStep % 2 != 0) {
                    throw NullPointerException()
                }
                value = (state + 19) % 128
            }
            else -> {}
        }
        // Every branch leaves value odd, so state ends even, as the next context call requires.
        state = (value + 39) % 128
        return UnitMarker
    }

    /**
     * The counters live in the companion, so every ViewerSet instance advances the same pair.
     */
    companion object {
        // Flow counters: every step advances them, and a wrong parity ends in an exception.
        private var state: Int = 0
        private var value: Int = 1
    }
}
