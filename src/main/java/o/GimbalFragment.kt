/*
 * Shows the gimbal's mode and tilt direction over the camera view. Each state update from the
 * activity-scoped GimbalViewModel registers the same two observers on the app interface's mode and
 * direction LiveData. Each of their updates changes the arrows or the mode indicator, then
 * restarts one shared ValueAnimator that fades the overlay's alpha up and back down. The listener
 * field holds the view binding, and its setter keeps isBound in step so animator frames stop
 * writing once the view is gone. The interface is released in onDestroy rather than onDestroyView,
 * so it outlives view recreation.
 */
package o

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calmezo.viewmodel.GimbalViewModel

class GimbalFragment : BaseFragment() {

    // Fades the overlay in and out while it is bound
    private val animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
        // This is only the initial length; startAnimation sets 1000 or 2000 ms on each call.
        duration = 2000
        addUpdateListener {
            // Animation frames can still arrive after onDestroyView clears listener, and reading
            // binding then would throw from the !! below.
            if (isBound) {
                binding.overlay.alpha = it.animatedValue as Float
            }
        }
    }

    private lateinit var model: GimbalViewModel

    private var listener: GimbalBinding? = null
        set(value) {
            // Setting null in onDestroyView turns isBound off before the field is cleared.
            isBound = value != null
            field = value
        }

    /**
     * This throws NullPointerException when used before onCreateView or after onDestroyView.
     */
    private val binding: GimbalBinding
        get() = listener!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = GimbalBinding.inflate(inflater, container)
        // Scoping to the activity's ViewModelStore shares one GimbalViewModel with other users of
        // that owner and keeps it across view recreation.
        model = ViewModelProvider(calmezoActivity as ViewModelStoreOwner)[GimbalViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val gimbalModel = model
        // The same observer instances are passed on every emission, and LiveData ignores an
        // observer already added with the same owner, so repeated updates do not stack callbacks.
        gimbalModel.stateLd.observe(viewLifecycleOwner) {
            val appInterface = gimbalModel.appInterface
            if (appInterface is GimbalAppInterface) {
                observeAppInterface(appInterface)
            }
        }
    }

    private fun observeAppInterface(appInterface: GimbalAppInterface) {
        appInterface.modeLd.observe(viewLifecycleOwner, modeObserver)
        appInterface.directionLd.observe(viewLifecycleOwner, directionObserver)
    }

    private val modeObserver = Observer<GimbalAppInterface.Mode?> { mode ->
        if (mode != null) {
            hideArrows()
            // ZOOM_MODE clears the indicator's selected state and every other mode sets it.
            setModeSelected(mode != GimbalAppInterface.Mode.ZOOM_MODE)
        }
    }

    private val directionObserver = Observer<GimbalAppInterface.Direction?> { direction ->
        when (direction) {
            GimbalAppInterface.Direction.UP -> {
                hideArrows()
                binding.upArrow.visibility = View.VISIBLE
                // Direction hints fade over 1000 ms, which is shorter than the 2000 ms used for
                // mode changes.
                startAnimation(1000L)
            }
            GimbalAppInterface.Direction.DOWN -> {
                hideArrows()
                binding.downArrow.visibility = View.VISIBLE
                startAnimation(1000L)
            }
            else -> Unit
        }
    }

    private fun setModeSelected(selected: Boolean) {
        binding.modeIndicator.isSelected = selected
        startAnimation(2000L)
    }

    private fun hideArrows() {
        binding.downArrow.visibility = View.INVISIBLE
        binding.upArrow.visibility = View.INVISIBLE
    }

    // Restarts the fade from the current alpha, resuming a paused animation instead of starting anew
    private fun startAnimation(duration: Long) {
        if (animator.isRunning) {
            animator.pause()
        }
        // Starting from the current alpha avoids a jump; at 0.4 the overlay goes 0.4, then 1, then
        // 0.
        animator.setFloatValues(animator.animatedValue as Float, 1f, 0f)
        animator.setDuration(duration)
        // Only a run paused just above takes this branch; resetting the fraction replays the new
        // values from the start.
        if (animator.isPaused) {
            animator.currentFraction = 0f
            animator.resume()
        } else {
            animator.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onDestroy() {
        val appInterface = model.appInterface
        if (appInterface != null) {
            // A non-Gimbal interface throws here before super.onDestroy runs.
            if (appInterface !is GimbalAppInterface) {
                throw IllegalArgumentException("Not a Zhiyun Q4 App Interface!")
            }
            appInterface.release()
        }
        super.onDestroy()
    }

    companion object
}
