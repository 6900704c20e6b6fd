/*
 * Holds a nullable Context whose updates are visible across threads, plus a copy-on-write set of
 * listeners.
 */
package o

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    @Volatile
    var context: Context? = null

    val listeners: Set<ContextListener> = CopyOnWriteArraySet()

}
