package o

internal object SampleQueueCallback :
    ArityLambda(2),
    TwoArgLambda<UiComposer, Int, UnitResult> {

    override fun invoke(p1: UiComposer, p2: Int): UnitResult {
        dispatch(p1, p2)
        return UnitResult.INSTANCE
    }

    /**
     * Mask 6 gives 6 and 0xb = 2, so it may skip; mask 3 gives 3 and does nothing.
     */
    fun dispatch(item: UiComposer, mask: Int) {
        // Only skip the group when the masked change flags equal 2 and skipping is allowed.
        if ((mask and 0xb) == 2) {
            if (item.canSkip()) {
                item.skipGroup()
            }
        }
    }
}
