package o

/** Gives the base URL that the oracle client's requests go to. */
interface UrlProvider {
    fun provideUrl(): String
}
