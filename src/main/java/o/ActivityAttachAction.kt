/*
 * Works as a no-argument callback: it binds the PaywallFragment's host activity through
 * ActivityHelper, then attaches the fragment's presenter to that activity.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Action to attach presenter to activity.
 */
internal class ActivityAttachAction(
    private val listener: PaywallFragment,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        attachPresenter()
        return Unit
    }

    fun attachPresenter() {
        val presenter = listener.presenter()
        val fragment: Fragment = listener
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        ActivityHelper.bind(activity, "")
        presenter.attach(activity)
    }
}
