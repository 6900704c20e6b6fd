/*
 * Holds the current value of an animation, read through the state object, together with a velocity
 * vector of type V, the last frame and finish timestamps (both starting at Long.MIN_VALUE) and a
 * running flag. toString turns the velocity back into a T with typeConverter.TargetApi.
 */
package o

class AnimationStateHolder<T, V : FloatVector>(
    val typeConverter: getSuggestionRowLayout<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,  // Allow an initial velocity to be set
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : dismissInternal<T> {

    val state: isRound =
        putExtraData.TargetApi(initialValue, prepareDialog) as isRound

    /**
     * With no initial velocity, the velocity comes from turning initialValue into a vector with
     * the converter's ServiceStartNotAllowedException function and taking a newVector of that
     * vector, cast to V.
     */
    var velocity: V = initialVelocityVector?.let { setOnFitSystemWindowsListener.value(it) } ?: run {
        typeConverter.ServiceStartNotAllowedException().invoke(initialValue).newVector() as V
    }

    override val value: T
        get() = state.value

    override fun toString(): String =
        "AnimationState(value=${state.value}" +
            ", velocity=${typeConverter.TargetApi().invoke(velocity)}" +
            ", isRunning=$isRunning" +
            ", lastFrameTimeNanos=$lastFrameTimeNanos" +
            ", finishedTimeNanos=$finishedTimeNanos" +
            ")"
}
