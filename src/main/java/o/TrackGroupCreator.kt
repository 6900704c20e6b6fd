/*
 * Links a ConstraintScope's edges in a fixed order: invoke casts its argument and passes it to
 * onStartJob, which ties start to the held LayoutReference's end, end to the parent's end, top to
 * the parent's top, and bottom to the parent's value. Two companion counters, shared by all
 * instances, advance modulo 128 between steps, and their parity selects between alternate linkTo
 * arguments.
 */
package o

internal class TrackGroupCreator(private val looper: LayoutReference) : BaseLambda(1), UnaryFunction<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Rolling counters; their parity picks between otherwise equivalent paths.
        val count = notAllowedState + 63
        valueState = count % 128

        // The argument must be a ConstraintScope; any other type fails the cast with
        // ClassCastException.
        onStartJob(arg as ConstraintScope)
        val result = EmptyResult.INSTANCE

        val next = valueState + 107
        notAllowedState = next % 128

        if (next % 2 == 0) return result
        throw NullPointerException()
    }

    fun onStartJob(type: ConstraintScope) {
        var count = notAllowedState + 97
        valueState = count % 128

        val start = type.start
        val looper = this.looper
        if (count % 2 == 0) {
            throw NullPointerException()
        }

        count = valueState + 7
        notAllowedState = count % 128

        if (count % 2 != 0) {
            VerticalEdge.Defaults.linkTo(start, looper.end, 2.0f, 0.0f, 79)
        } else {
            VerticalEdge.Defaults.linkTo(start, looper.end, 0.0f, 0.0f, 6)
        }

        val end = type.end
        val parentEnd = type.parent.end

        count = valueState + 37
        notAllowedState = count % 128
        // Unlike the other links, this offset comes from Dimension.value(100.0f) rather than a
        // plain literal.
        VerticalEdge.Defaults.linkTo(end, parentEnd, Dimension.value(100.0f), 0.0f, 4)

        count = valueState + 87
        notAllowedState = count % 128

        val top = type.top
        val parentTop = type.parent.top

        count = notAllowedState + 65
        valueState = count % 128
        HorizontalEdge.Defaults.linkTo(top, parentTop, 0.0f, 0.0f, 6)

        val bottom = type.bottom
        val parent = type.parent

        count = notAllowedState + 89
        valueState = count % 128

        if (count % 2 == 0) {
            HorizontalEdge.Defaults.linkTo(bottom, parent.value, 1.0f, 2.0f, 35)
        } else {
            HorizontalEdge.Defaults.linkTo(bottom, parent.value, 0.0f, 0.0f, 6)
        }

        count = notAllowedState + 73
        valueState = count % 128
    }

    companion object {

        /**
         * Both counters stay within 0..127 because every update takes its sum modulo 128.
         */
        private var notAllowedState: Int = 0
        private var valueState: Int = 1
    }
}
