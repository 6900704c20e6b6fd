package o

/**
 * Says why an animation ended: it hit a bound or completed.
 */
enum class AnimationStopReason {
    /** a bound was reached */
    BoundReached,

    /** the animation finished */
    Finished,
}
