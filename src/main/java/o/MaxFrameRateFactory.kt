package o

/**
 * Each invoke constructs a new setMaxVideoFrameRate, so no two calls return the same instance.
 */
internal object MaxFrameRateFactory : Function0<setMaxVideoFrameRate> {
    override fun invoke(): setMaxVideoFrameRate {
        return setMaxVideoFrameRate()
    }
}
