package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelLambda(
	private val fragment: Fragment,
	private val activityProvider: ActivityProvider,
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		val activity = activityProvider.get()
		// The provided owner's own factory wins; otherwise fall back to the fragment's.
		if (activity is HasDefaultViewModelProviderFactory) {
			// An owner that returns a null factory is treated as having none, so the fragment's
			// factory is used.
			activity.defaultViewModelProviderFactory?.let { return it }
		}
		return fragment.defaultViewModelProviderFactory
	}
}
