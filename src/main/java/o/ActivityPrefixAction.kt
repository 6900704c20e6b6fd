package o

import android.app.Activity

internal class ActivityPrefixAction(
    private val prefix: SdkController,
    private val activity: Activity
) : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Each invocation attaches the stored activity to prefix again.
     */
    override fun invoke(): keyFor {
        run()
        return keyFor
    }

    fun run() {
        prefix.attach(activity)
    }
}
