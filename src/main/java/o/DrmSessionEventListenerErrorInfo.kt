package o

/**
 * Provides the URL resolved for the oracle config.
 */
class DrmSessionEventListenerErrorInfo internal constructor(e: DrmSessionEventListener.Config) : UrlProvider {
    /**
     * Resolved once at construction; later changes to the environment are not picked up.
     */
    private val url: String = EnvironmentUrlResolver.getInstance().resolve(e.environment())

    override fun provideUrl(): String = url
}
