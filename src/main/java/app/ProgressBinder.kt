/*
 * Binds a ProgressViewModel's streams to the fragment UI, with each observer tied to
 * viewLifecycleOwner. The live flag, messages and positions go straight to UI calls. Progress and
 * step values only move the high-water marks maxProgress and maxStep upward. A new highest step
 * closes the screen through onBackPressed when SessionFlags is disabled, and IllegalStateException
 * there is logged.
 */
package app

import androidx.lifecycle.lifecycleScope
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.launch

class ProgressBinder : BaseFragment() {

    /**
     * Relies on viewLifecycleOwner, so it must run after the fragment view exists; each call adds
     * another set of observers.
     */
    private fun observeViewModel(viewModel: ProgressViewModel) {
        viewModel.read().observe(viewLifecycleOwner) { live ->
            if (live != null) {
                isLive = live
                if (!live) {
                    showIdleState()
                } else {
                    showLiveState(true)
                }
            }
        }

        viewModel.messages().observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showMessage(message.text())
            }
        }

        viewModel.positions().observe(viewLifecycleOwner) { position ->
            if (position != null && canApplyPosition) {
                applyPosition(position, true)
            }
        }

        // Only a value above the highest one seen so far is applied
        viewModel.progress().observe(viewLifecycleOwner) { progress ->
            if (progress != null && progress > maxProgress) {
                maxProgress = progress
                try {
                    if (SessionFlags.isEnabled()) {
                        lifecycleScope.launch { }
                    }
                } catch (e: IllegalStateException) {
                    FirebaseLogger.logException(e)
                }
            }
        }

        // Only a value above the highest one seen so far is applied
        viewModel.steps().observe(viewLifecycleOwner) { step ->
            if (step != null && step > maxStep) {
                // For steps 1, 3, 2 the 2 is ignored because maxStep is already 3.
                maxStep = step
                try {
                    if (!SessionFlags.isEnabled()) {
                        onBackPressed()
                    }
                } catch (e: IllegalStateException) {
                    FirebaseLogger.logException(e)
                }
            }
        }
    }

    companion object
}
