/*
 * Turns a Boolean callback argument into an ItemReceiver release task and dispatches it through
 * the fragment's statistic() result.
 */
package o

import kotlin.jvm.internal.Lambda

class ReleaseAction(
    private val fragment: OnboardingFragment,
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return release(arg as Boolean)
    }

    fun release(confirmed: Boolean) {
        (this.fragment).statistic().dispatch(arrayOf<Loader.ReleaseTask>(Loader.ReleaseTask.ItemReceiver(confirmed)))
    }
}
