package common

import android.content.Context

/** The application context, set once when the application starts. */
object AppContextProvider {
    private var context: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = context ?: throw IllegalStateException("No application context yet")
}
