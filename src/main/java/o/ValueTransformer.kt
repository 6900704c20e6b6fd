package o

/**
 * 측정된 크기가 저장된 값과 다를 때만 저장된 값을 새 크기로 갱신한다.
 */
internal class ValueTransformer(
    private val round: isRound<Int>
) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        updateSize(p1 as `PriorityTaskManager$PriorityTooLowException`)
        return Unit
    }

    fun updateSize(e: `PriorityTaskManager$PriorityTooLowException`) {
        // Writes only when the measured size differs, so an unchanged measurement causes no state
        // write.
        if (DeferredValues.getSize(round) != areEqual.SuppressLint(e.TargetApi())) {
            DeferredValues.setSize(round, areEqual.SuppressLint(e.TargetApi()))
        }
    }
}
