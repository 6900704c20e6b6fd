package o

import android.content.Context
import core.ApplicationHolder

/** The running application's context, for the code that is not handed one. */
object App {
    @JvmStatic
    val appContext: Context
        get() = ApplicationHolder.appContext()
}
