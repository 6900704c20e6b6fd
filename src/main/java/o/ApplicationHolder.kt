/*
 * Keeps an Application inside a ViewModel and returns it cast to whichever Application subtype the
 * caller requests.
 */
package o

import android.app.Application
import androidx.lifecycle.ViewModel as BaseViewModel

open class ApplicationHolder(private val application: Application) : BaseViewModel() {

    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T {
        val application = this.application
        return application as T
    }
}
