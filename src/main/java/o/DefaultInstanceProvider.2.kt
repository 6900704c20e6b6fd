package o

/**
 * Each invoke constructs a new setMaxVideoFrameRate, so no two calls return the same instance.
 */
internal object DefaultInstanceProvider : navigateToDestination<setMaxVideoFrameRate> {
    override fun invoke(): setMaxVideoFrameRate {
        return setMaxVideoFrameRate()
    }
}
