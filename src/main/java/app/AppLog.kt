package app

import timber.log.Timber

/** The app's debug log. */
object AppLog {
    @JvmStatic
    fun log(message: String) = Timber.d(message)
}
