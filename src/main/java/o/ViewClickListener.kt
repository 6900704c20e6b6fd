package o

import android.view.View

/**
 * The click listener BaseFragment sets on each fragment's root view, so that a click on the root
 * is taken there and goes no further. It holds nothing; its body is BaseFragment.updateCounter,
 * the listener's lambda body, which only advances the fragment's counters.
 */
internal class ViewClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        BaseFragment.updateCounter()
    }
}
