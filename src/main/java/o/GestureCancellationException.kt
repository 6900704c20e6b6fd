/*
 * Runs an animation inside the given state's block and collects the amounts its steps report into
 * a shared holder, then returns that collected value.
 */
package o

class GestureCancellationException {
    companion object {
        /**
         * Animates from 0 to [target] inside the state's block and returns the total the steps reported.
         */
        @JvmStatic
        suspend fun animate(
            state: AlignmentLineOffsetDpElement,
            target: Float,
            spec: setAllowStacking<Float>
        ): Float {
            // A single holder per call is shared with the step, so its additions remain after the
            // block ends.
            val accumulated = ColorTransforms.ServiceStartNotAllowedException()
            state.ForegroundServiceStartNotAllowedException(getPreventCornerOverlap.Default) {
                // Starts the animation at 0.0 toward target and wraps the block's element in a
                // step.
                getInputType.ServiceStartNotAllowedException(
                    0.0F,
                    target,
                    0.0F,
                    spec,
                    GestureAnimationStep(accumulated, it)
                )
            }
            return accumulated.value
        }
    }
}
