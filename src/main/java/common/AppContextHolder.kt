package common

import android.content.Context

/** The application context for code that holds no context of its own. */
object AppContextHolder {
    @JvmStatic
    fun context(): Context = AppContextProvider.getContext()
}
