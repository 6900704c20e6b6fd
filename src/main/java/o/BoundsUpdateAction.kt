package o

/**
 * Clears both flags, then hands the current float pair and the fallback values
 * (or the ones from the float array source) to the source info.
 */
internal class BoundsUpdateAction(
    private val firstFloatRef: ColorTransforms.ServiceStartNotAllowedException,
    private val secondFloatRef: ColorTransforms.ServiceStartNotAllowedException,
    private val floatArraySource: setReasonBytes<Array<Float>>,
    private val readIndex: getReadIndex,
    private val sourceInfo: maybeUpdateSourceInfo,
    private val firstFlag: isRound<Boolean>,
    private val secondFlag: isRound<Boolean>,
    private val floatPair: isRound<getMatch<Float, Float>>,
) : connectToServices(0), Function0<Any?> {

    /**
     * Always returns Unit once the update has run.
     */
    override fun invoke(): Any? {
        ForegroundServiceStartNotAllowedException()
        return Unit
    }

    fun ForegroundServiceStartNotAllowedException() {
        BaseMediaChunkIterator.SuppressLint(this.firstFlag, false)
        BaseMediaChunkIterator.value(this.secondFlag, false)
        // These fallbacks are kept when the source yields that marker instead of an array.
        var third = this.firstFloatRef.value
        var fourth = this.secondFloatRef.value
        val result = this.floatArraySource.createSpecializedTypeReference()
        // Any result other than getReason.ServiceStartNotAllowedException must be a Float array
        // with at least four elements; only indices 2 and 3 are read, and a shorter array throws.
        if (result !is getReason.ServiceStartNotAllowedException) {
            val values = result as Array<Float>
            third = values[2]
            fourth = values[3]
        }
        this.readIndex.ForegroundServiceStartNotAllowedException()
        this.sourceInfo.ForegroundServiceStartNotAllowedException(
            BaseMediaChunkIterator.SuppressLint(this.floatPair).SuppressLint.toFloat(),
            BaseMediaChunkIterator.SuppressLint(this.floatPair).TargetApi.toFloat(),
            third,
            fourth,
        )
    }
}
