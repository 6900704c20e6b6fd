/*
 * Shows a camera-selection panel for a gimbal and animates its fade in and out. onCreateView binds
 * the views and fetches the shared GimbalViewModel, then onViewCreated subscribes to its state.
 * Once a device reaches the required status, camera-list and camera-switch updates call
 * setLoadingVisible, which lays out one icon per camera and marks the current one. Mode updates
 * call selectMode instead. Both paths end in animateFade, which rebuilds the one shared
 * AnimatorSet from the animators list.
 */
package o

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.calmezo.viewmodel.GimbalViewModel

abstract class CameraControlsBase : BaseFragment() {

    /**
     * Null until onCreateView binds the views, so the views getter throws NullPointerException if
     * any UI method runs earlier.
     */
    private var controlViews: ControlViews? = null
    private val views: ControlViews
        get() = controlViews!!

    /**
     * Assigned in onCreateView, which must run before observeModel reads it in onViewCreated.
     */
    lateinit var model: GimbalViewModel
        private set

    /**
     * The last mode passed to setMode, reapplied each time setControlsVisible redraws the panel.
     */
    private var mode = 0
    private var animatorSet = AnimatorSet()
    private val animators = arrayListOf<Animator>()

    /**
     * Ignores the emitted value and always rebuilds the panel with the current camera list.
     */
    private val loadingObserver = Observer<Any?> { setLoadingVisible(true) }
    /**
     * Passes false, so each mode update fades the panel in and then back out.
     */
    private val modeObserver = Observer<Int> { mode -> selectMode(mode, false) }

    // Once the gimbal reports a device in state 5, follow its camera and mode updates
    private val observer = Observer<GimbalViewModel.GimbalState> { state ->
        if (state.device == null || state.status != 5) return@Observer
        // With no app interface there is nothing to follow, so the state update is dropped.
        val appInterface = model.appInterface ?: return@Observer

        if (appInterface is CameraSwitchSource) {
            appInterface.cameraSwitchLd.observe(viewLifecycleOwner, loadingObserver)
        } else if (appInterface is CameraSelectSource) {
            appInterface.cameraSelectLd.observe(viewLifecycleOwner, loadingObserver)
        }

        appInterface.cameraListLd.observe(viewLifecycleOwner, loadingObserver)
        appInterface.modeLd.observe(viewLifecycleOwner, modeObserver)
    }

    protected abstract fun createView() : View
    protected abstract fun createControls(inflater: LayoutInflater, container: ViewGroup?) : LayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val binding = createControls(inflater, container)
        // The returned root comes from createControls, while the named controls are bound on the
        // separate view from createView.
        controlViews = ControlViews.bind(createView())
        model = ModelProvider(getCalmezoActivity() as ModelStoreOwner).get(GimbalViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeModel()
    }

    private fun observeModel() {
        val viewModel = model
        viewModel.stateLd.observe(viewLifecycleOwner, observer)
        // Forwards each camera connection change back to the view model.
        viewModel.cameraConnectionStateLd.observe(viewLifecycleOwner) { state ->
            viewModel.onCameraConnectionStateChanged(state)
        }
    }

    fun setControlsVisible(visible: Boolean) {

        // Clears both icons and marks so that only the mark for the stored mode is shown again.
        hideLabels()
        hideIcons()

        views.background.visibility = View.VISIBLE
        views.panel.background = DrawableLoader.getDrawable(resources, 2131231306, null)

        setMode(mode)
        animateFade(visible)
    }

    private fun setLoadingVisible(visible: Boolean) {

        views.background.visibility = View.INVISIBLE

        // The panel background and icon layout are chosen by list size: exactly 3 uses the
        // triangle, any other count uses the cross.
        val length = model.availableCameraList.size
        val id = if (length == 3) 2131231306 else 2131231268
        views.panel.background = DrawableLoader.getDrawable(resources, id, null)

        // Four cameras sit on a cross, three on a triangle
        for ((index, camera) in model.availableCameraList.withIndex()) {
            // Only indices 0 to 3 in the cross, or 0 to 2 in the triangle, have a slot, so extra
            // cameras get no icon.
            if (length != 3) {
                when (index) {
                    0 -> views.topCamera.setImageResource(model.getCameraResourceView(camera.type))
                    1 -> views.rightCamera.setImageResource(model.getCameraResourceView(camera.type))
                    2 -> views.bottomCamera.setImageResource(model.getCameraResourceView(camera.type))
                    3 -> views.leftCamera.setImageResource(model.getCameraResourceView(camera.type))
                }
            } else {
                when (index) {
                    0 -> views.topCamera.setImageResource(model.getCameraResourceView(camera.type))
                    1 -> views.rightCamera.setImageResource(model.getCameraResourceView(camera.type))
                    2 -> views.leftCamera.setImageResource(model.getCameraResourceView(camera.type))
                }
            }
        }

        val width = views.panel.width

        if (length != 3) {
            views.topCamera.visibility = View.VISIBLE
            views.rightCamera.visibility = View.VISIBLE
            views.leftCamera.visibility = View.VISIBLE
            views.bottomCamera.visibility = View.VISIBLE

            // For a 400 px wide panel this gives 110, so top and bottom sit 110 px above and below
            // center, and left and right sit 110 px to each side.
            val distance = width / 4.0f + 10.0f

            views.topCamera.translationY    = -distance
            views.bottomCamera.translationY =  distance
            views.leftCamera.translationX   = -distance
            views.rightCamera.translationX  =  distance
        }
        else {
            views.topCamera.visibility = View.VISIBLE
            views.rightCamera.visibility = View.VISIBLE
            views.leftCamera.visibility = View.VISIBLE

            // For a 400 px wide panel: the top icon sits 100 px up, and left and right sit 100 px
            // to each side and 50 px down.
            val distance = -width / 4.0f
            val distance2 = width / 8.0f

            views.topCamera.translationY   = distance
            views.leftCamera.translationY  = distance2
            views.leftCamera.translationX  = distance
            views.rightCamera.translationY = distance2
            views.rightCamera.translationX = width / 4.0f
        }

        val name = model.currentCameraInfo.name

        // Marks the camera whose name matches the current camera, then fades the panel in.
        setTitle(name)
        animateFade(true)

    }

    protected fun setTitle(title: String) {

        hideLabels()

        // The camera named by title wins, else the last back wide camera
        var index = -1
        var matched = -1
        // The loop stops at the first name match, so back-wide positions after it are never
        // checked. A match overrides the back-wide fallback anyway.
        for ((position, camera) in model.availableCameraList.withIndex()) {
            if (model.isCameraTypeBackWide(camera.type)) {
                index = position
            }
            if (camera.name == title) {
                matched = position
                break
            }
        }
        // Example: cameras [front, backWide, backWide, tele] with no name match give index 2,
        // which shows fourCamMark2. If there is no match and no back-wide camera, index stays -1
        // and no mark is shown.
        if (matched >= 0) {
            index = matched
        }

        if (model.availableCameraList.size == 3) {
            when (index) {
                0 -> views.threeCamMark0.visibility = View.VISIBLE
                1 -> views.threeCamMark1.visibility = View.VISIBLE
                2 -> views.threeCamMark2.visibility = View.VISIBLE
            }
        } else {
            when (index) {
                0 -> views.fourCamMark0.visibility = View.VISIBLE
                1 -> views.fourCamMark1.visibility = View.VISIBLE
                2 -> views.fourCamMark2.visibility = View.VISIBLE
                3 -> views.fourCamMark3.visibility = View.VISIBLE
            }
        }
    }

    private fun hideIcons() {
        views.topCamera.visibility = View.INVISIBLE
        views.bottomCamera.visibility = View.INVISIBLE
        views.leftCamera.visibility = View.INVISIBLE
        views.rightCamera.visibility = View.INVISIBLE
    }

    private fun hideLabels() {

        views.threeCamMark0.visibility = View.INVISIBLE
        views.threeCamMark1.visibility = View.INVISIBLE
        views.threeCamMark2.visibility = View.INVISIBLE
        views.fourCamMark0.visibility = View.INVISIBLE
        views.fourCamMark1.visibility = View.INVISIBLE
        views.fourCamMark2.visibility = View.INVISIBLE
        views.fourCamMark3.visibility = View.INVISIBLE
    }

    // Restarts the queued animators in sequence
    private fun setHidden() {
        // Cancels the running set first so an old fade cannot keep changing alpha alongside the
        // new one.
        animatorSet.cancel()

        animatorSet = AnimatorSet()
        animatorSet.playSequentially(animators)
        animatorSet.start()
    }

    private fun animateFade(visible: Boolean) {

        animators.clear()

        // Starts from the current alpha, so a fade that is cut short continues smoothly instead of
        // jumping.
        val distance = views.panel.alpha
        animators.add(fade(views.panel, distance, 1.0f, true, 1.0f))

        // When hidden, a fade-out to 0 is queued after the fade-in. Example: at alpha 0.3 the
        // panel goes 0.3 to 1, then 1 to 0.
        if (!visible) {
            animators.add(fade(views.panel, 1.0f, 0.0f, true, 1.0f))
        }

        setHidden()
    }

    private fun setMode(value: Int) {

        mode = value

        // Modes 1, 2 and 3 light the three-camera marks in reverse order (2, 1, 0). Any other
        // value shows no mark.
        when (value) {

            1   -> {views.threeCamMark2.visibility = View.VISIBLE}
            2   -> {views.threeCamMark1.visibility = View.VISIBLE}
            3   -> {views.threeCamMark0.visibility = View.VISIBLE}

        }

    }

    /**
     * Stores the mode here. setControlsVisible then clears the labels again and reapplies the
     * stored mode.
     */
    fun selectMode(value: Int, visible: Boolean) {
        hideLabels()
        setMode(value)
        setControlsVisible(visible)
    }

    fun hideControls() {
        animators.clear()

        val distance = views.panel.alpha
        // Fades the panel from its current alpha to fully transparent, replacing any queued fade.
        animators.add(fade(views.panel, distance, 0.0f, true, 1.0f))

        setHidden()
    }

}
