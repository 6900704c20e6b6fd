package o

internal class ToneLevelCallback(private val round: ValueState<Boolean>, private val insets: FloatState) : ArityLambda(1), Callback1<Any, Any> {

    override fun invoke(p1: Any): Any {
        start((p1 as PackedPoint).packed)
        return UnitResult
    }

    // Raises the flag and resets the offset; the given position is not used.
    fun start(l: Long) {
        StateAccess.setBoolean(round, true)
        // The offset restarts from 0f each time, so later additions count only from here.
        StateAccess.setFloat(insets, 0f)
    }
}
