/*
 * Watches fragment lifecycle events for the host activity and reacts only to stopped fragments.
 * Any other fragment type does nothing beyond the superclass call.
 */
package o

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/**
 * Launches the host's coroutine whenever one of the watched fragment types stops.
 */
class DownloadHelperLambdaValueCallbacks internal constructor(
    private val lambda: HostActivity
) : FragmentHost.LifecycleCallbacks() {

    override fun onFragmentStopped(fm: FragmentHost, f: Fragment) {
        super.onFragmentStopped(fm, f)
        val id = (f is LaunchingFragment) || (f is TrackingFragment)
        if (id) {
            val scope = LifecycleScopes.scopeOf(lambda as LifecycleHost) as CoroutineScope
            val launchContext = lambda.getRawType() as LaunchContext
            // The block is built with a null completion. The launch call supplies the real
            // continuation later through the block's create method.
            val block = DownloadHelperLambdaValueCoroutine(lambda, null)
            CoroutineLaunch.launch(scope, launchContext, null, block, 2)
        }
    }
}
