/*
 * Single-method callback that receives the new Context; callers can supply it as a lambda.
 */
package o

import android.content.Context

fun interface ContextListener {
    fun onContextChanged(context: Context)
}
