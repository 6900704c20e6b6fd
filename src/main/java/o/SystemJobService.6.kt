package o

import android.view.View
import androidx.lifecycle.Observer
import com.calmezo.settings.AppSettings
import com.calmezo.ui.camera.CameraFragmentViewModel

open class SystemJobService : InjectableFragmentBase() {
    private lateinit var cameraFragmentViewModel: CameraFragmentViewModel

    companion object

    // Shows the delegate's view while the observed settings value is true, hides it otherwise.
    private fun observeType() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        AppSettings.type.observe(
            viewLifecycleOwner,
            Observer { isSuppressed: Boolean? ->
                val view = delegateHolder().view
                // A null value throws here; INVISIBLE keeps the view's layout space, unlike GONE.
                view.visibility = if (isSuppressed!!) View.VISIBLE else View.INVISIBLE
            }
        )
    }
}
