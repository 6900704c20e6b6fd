package o

internal class ValueLambda(private val info: SourceInfo, private val index: ReadIndex, private val round: isRound<Boolean>) : connectToServices(1), Function1<Any?, Any?> {


    // Sets the flag and triggers the index only when the source info check passes.
    fun onValue(l: Long) {
        if (info.check()) {
            // The flag is set before the index is triggered.
            ValueHost.setFlag(round, true)
            index.trigger()
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a LongEvent, including null, throws ClassCastException.
        onValue((p1 as LongEvent).value)
        return Unit
    }
}
