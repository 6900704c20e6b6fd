package o

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmezo.ui.camera.CameraFragmentViewModel
import kotlinx.coroutines.launch

open class SystemJobService : InjectableFragmentBase() {
	companion object

	private var viewModel: CameraFragmentViewModel? = null


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Attach the inflated binding before anything else here, because the binding() calls below
		// read from it.
		attachBinding(CameraFragmentBinding.inflate(inflater, container))
		binding().composeView.setContent {
			// The cast throws ClassCastException if calmezoActivity is not an Activity, since "as"
			// is an unchecked cast.
			val screenInfo = rememberScreenInfo(calmezoActivity as Activity)
			CameraScreen(screenInfo)
		}
		viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
			}
		}
		viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
			}
		}
		viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
			}
		}
		val view = binding().root
		return view
	}
}
