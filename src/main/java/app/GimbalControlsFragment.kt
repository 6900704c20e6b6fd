/*
 * Shows a dialog of player controls that briefly fades an overlay in and out whenever the gimbal
 * view model reports a mode change or a direction event. Once the view exists, each state update
 * from the view model binds to the app interface's LiveData streams, but only when that interface
 * is a SeekMap. The view binding and a shared animator link the observers to the overlay. The
 * stream is stopped when the fragment is destroyed.
 */
package app

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmezo.viewmodel.GimbalViewModel

class GimbalControlsFragment : BaseDialogFragment() {

    /**
     * The setter keeps isBound in step with the binding, so code that may outlive the view can
     * check it before touching controls.
     */
    private var _controls: PlayerControls? = null
        set(value) {
            isBound = value != null
            field = value
        }

    // Only valid between onCreateView and onDestroyView.
    private val controls: PlayerControls
        get() = _controls!!

    private lateinit var viewModel: GimbalViewModel

    /**
     * The animator holds no view reference and survives onDestroyView, so its listener checks
     * isBound before writing alpha.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
        duration = 2000
        addUpdateListener {
            if (!isBound) return@addUpdateListener
            val alpha = it.animatedValue as Float
            controls.overlay.alpha = alpha
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _controls = PlayerControls.create(inflater, container)
        viewModel = ViewModelLoader(calmezoActivity as ViewModelOwner).getViewModel(GimbalViewModel::class.java)
        return controls.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        // Each state emission calls bind again and adds further observers to the same streams.
        model.stateLd.observe(viewLifecycleOwner) {
            val appInterface = model.appInterface
            if (appInterface is SeekMap) bind(appInterface)
        }
    }

    private fun bind(seekMap: SeekMap) {
        seekMap.pages.observe(viewLifecycleOwner) {
            it ?: return@observe
            updateIndicator()
            // Any page event other than ZOOM_MODE marks the selector as selected, then flashes the
            // overlay for two seconds.
            applySelected(it != SeekMap.Event.ZOOM_MODE)
        }
        seekMap.base.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            // UP reveals the indicator and DOWN reveals the badge; both are hidden first, so at
            // most one of them shows.
            when (event) {
                SeekMap.Direction.UP -> {
                    updateIndicator()
                    controls.indicator.visibility = View.VISIBLE
                    playAnimation(1000)
                }
                SeekMap.Direction.DOWN -> {
                    updateIndicator()
                    controls.badge.visibility = View.VISIBLE
                    playAnimation(1000)
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    private fun applySelected(selected: Boolean) {
        controls.selector.isSelected = selected
        playAnimation(duration = 2000)
    }

    private fun updateIndicator() {
        controls.indicator.visibility = View.INVISIBLE
        controls.badge.visibility = View.INVISIBLE
    }

    /**
     * Restarts the fade from the overlay's current alpha, so an interrupted flash doesn't jump.
     * For example, at 0.4 the values become 0.4 → 1 → 0 over the given duration.
     */
    private fun playAnimation(duration: Long) {
        if (animator.isRunning) animator.pause()
        val value = animator.animatedValue as Float
        animator.setFloatValues(value, 1f, 0f)
        animator.duration = duration
        // A paused animator is rewound to the start of its new values and resumed instead of being
        // started again.
        if (animator.isPaused) {
            animator.setCurrentFraction(0f)
            animator.resume()
        } else {
            animator.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here also sets isBound to false, which stops the animator from
        // writing to a destroyed view.
        _controls = null
    }

    override fun onDestroy() {
        // A null interface is ignored, a SeekMap has its stream stopped, and any other interface
        // type throws.
        when (val appInterface = viewModel.appInterface) {
            null -> Unit
            is SeekMap -> appInterface.stopStream()
            else -> throw IllegalArgumentException("Not a Zhiyun Q3 App Interface!")
        }
        super.onDestroy()
    }

    companion object
}
