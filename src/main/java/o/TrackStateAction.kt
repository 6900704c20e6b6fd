package o

import kotlin.jvm.internal.Lambda

/**
 * Four-argument lambda that runs the action stored at the given position of [actions].
 */
private class TrackStateAction(
        private val actions: ArrayList<Function3<Container, Color, Int, Unit>>,
        private val container: Container
) : Lambda<Unit>(4), Function4<ColorPrefix, Int, Color, Int, Unit> {

    override fun invoke(p1: ColorPrefix, p2: Int, p3: Color, p4: Int) {
        runAction(p1, p2, p3, p4)
    }

    fun runAction(prefix: ColorPrefix, number: Int, color: Color, state: Int) {
        var flags = state
        // Record whether the position is supported when no such flag was passed in
        if ((flags and 112) == 0) {
            flags = flags or (if (color.isSupported(number)) 32 else 16)
        }
        // For state 128 and an unsupported position, flags become 144, so an active color is reset
        // instead of running the action.
        if ((flags and 721) == 144 && color.isActive()) {
            color.reset()
        } else {
            // A number outside the list's range throws IndexOutOfBoundsException.
            val function = actions[number]
            function.invoke(container, color, 8)
        }
    }
}
