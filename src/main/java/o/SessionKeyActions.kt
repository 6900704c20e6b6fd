package o

/** What SessionKeyProvider and SessionKeyRefresher call to provide and to refresh the session key. */
interface SessionKeyActions {
    fun provideSessionKey()

    fun refreshSessionKey()
}
