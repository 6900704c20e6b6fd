package o

import android.content.Context

/** The billing system the premium status manager is built against. */
object BillingSystem {

    /** What the billing system needs: the application context. */
    class Dependencies(val context: Context)

    fun dependencies(context: Context): Dependencies = Dependencies(context.applicationContext)
}
