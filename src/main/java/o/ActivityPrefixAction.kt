/*
 * Wraps attaching the stored activity to the controller as a no-argument function returning Unit.
 */
package o

import android.app.Activity

internal class ActivityPrefixAction(
    private val prefix: SdkController,
    private val activity: Activity
) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        run()
        return Unit
    }

    fun run() {
        prefix.attach(activity)
    }
}
