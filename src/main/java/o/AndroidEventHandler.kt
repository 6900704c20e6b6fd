package o

import android.content.Context

/** The premium status manager's event handler, built on the application context; no file calls a member of it. */
class AndroidEventHandler(context: Context) {
    val context: Context = context.applicationContext
}
