/*
 * Applies a caller-supplied float transform to deltas and exposes a boolean state that is true
 * while a suspended block passed to ForegroundServiceStartNotAllowedException runs. That method
 * hands the request, contentPadding, a FloatMapperSuspendLambda and the NaN-guarded floatTransform
 * to a helper, and the lambda sets roundState around the block.
 */
package o

class DeltaConsumerState(
    transformation: (Float) -> Float,
) : AlignmentLineOffsetDpElement {
    private val transform: (Float) -> Float = transformation
    private val floatTransform: HoverableElement = object : HoverableElement {
        override fun ServiceStartNotAllowedException(input: Float): Float {
            // NaN maps to 0 without calling transform, so on this path the transform never
            // receives NaN.
            if (input.isNaN()) return 0.0f
            return transform(input)
        }
    }

    private val contentPadding = setContentPadding()

    @Suppress("UNCHECKED_CAST")
    internal val roundState: isRound<Boolean> = StateFactory.wrap(
        initial = false,
        policy = prepareDialog as UninitializedMessageException<Boolean>
    )

    override fun value(): Boolean = roundState.ForegroundServiceStartNotAllowedException()

    /**
     * Unlike floatTransform, this passes NaN straight to transform.
     */
    override fun TargetApi(delta: Float): Float = transform(delta)

    override suspend fun ForegroundServiceStartNotAllowedException(
        request: getPreventCornerOverlap,
        stopped: suspend HoverableElement.() -> Unit
    ) {
        getCameraStateMessage.TargetApi {
            getCameraStateMessage.TargetApi(
                `setContentPadding$ForegroundServiceStartNotAllowedException`(
                    request,
                    contentPadding,
                    FloatMapperSuspendLambda(this@DeltaConsumerState, stopped),
                    floatTransform,
                    null
                )
            )
        }
    }

}
