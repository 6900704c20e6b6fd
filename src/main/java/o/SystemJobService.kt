package o

import android.opengl.GLSurfaceView
import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.camera.CameraFragmentViewModel
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.launch as ServiceStartNotAllowedException
import com.calmezo.camera.CameraEvent
import com.calmezo.camera.CameraManager
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.ExposureFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.FocusFeature
import com.calmezo.features.Record
import com.calmezo.features.ReticlesFeature
import com.calmezo.features.Screen
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.features.ZoomFeature
import kotlinx.coroutines.CoroutineScope
import android.os.SystemClock
import com.calmezo.settings.AudioSettings
import androidx.lifecycle.Observer
import com.calmezo.settings.AppSettings

open class SystemJobService : InjectableFragmentBase() {

    private var previewController: PreviewController? = null
    private var glSurfaceView: GLSurfaceView? = null
    private var cameraSettings: CameraSettings? = null
    private var cameraSession: CameraSession? = null
    private var cameraViewModel: CameraFragmentViewModel? = null
    private var shouldInitialize: Boolean = true
    private var settingsListener: CameraSettings.Listener = SettingsListener(this)
    private val eventObserver: EventObserver<CameraEvent> = WorkManagerGcmService(this)

    // Setting the binding also marks the fragment as bound or unbound.
    private var currentBinding: CameraBinding? = null
        set(value) {
            // Worked example: header 118 gives entry 191 and serverTime 63. A non-null value then
            // sets header to 66, and exit is 82, so nothing throws.
            val entry = header + 73
            serverTime = entry % 128
            field = value
            // The binding is already stored when an even entry throws here, so setBound is skipped
            // but the field has changed.
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val bound: Boolean
            if (value != null) {
                header = (serverTime + 3) % 128
                bound = true
            } else {
                header = (serverTime + 45) % 128
                bound = false
            }
            isBound = bound
            val exit = serverTime + 19
            header = exit % 128
            // setBound has already run when an odd exit throws.
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    protected val binding: CameraBinding
        get() {
            val entry = serverTime + 23
            header = entry % 128
            // While unbound this throws NullPointerException before the parity check.
            val result = currentBinding!!
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            serverTime = (header + 43) % 128
            return result
        }

    companion object {
        // Shared call counters; every access updates them, and some parities make a call throw.
        private var serverTime: Int = 1
        private var header: Int = 0
        // Rolling counters kept modulo 128; some of their parities deliberately fault.
        private var type = 0
        private var rawType = 1

        // Starting from serverTime 1, count is 118. That is even, so loading the companion does
        // not throw and leaves header at 118.
        init {
            val count = serverTime + 117
            header = count % 128
            if (count % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic fun calmezoActivity(systemJobService: SystemJobService): CalmezoActivity? {
            serverTime = (header + 45) % 128
            val result = systemJobService.calmezoActivity
            serverTime = (header + 81) % 128
            return result
        }
        @JvmStatic fun viewModel(systemJobService: SystemJobService): CalmezoActivityViewModel? {
            serverTime = (header + 99) % 128
            val result = systemJobService.calmezoActivityViewModel
            serverTime = (header + 55) % 128
            return result
        }
        @JvmStatic fun postDelayed(systemJobService: SystemJobService, runnable: Runnable, delayMillis: Long) {
            val count = serverTime + 9
            header = count % 128
            systemJobService.postDelayedOnUIThread(runnable, delayMillis)
            // The runnable is already posted when an odd count throws, so retrying would post it
            // twice.
            if (count % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        @JvmStatic fun applyPeriod(systemJobService: SystemJobService, event: CameraEvent, flag: Boolean) {
            header = (serverTime + 19) % 128
            systemJobService.applyPeriod(event, flag)
            serverTime = (header + 51) % 128
        }
        @JvmStatic fun notifyListener(systemJobService: SystemJobService) {
            val count = header + 59
            serverTime = count % 128
            systemJobService.onSpatializerStateChanged()
            // onSpatializerStateChanged has already run when this throws.
            if (count % 2 == 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic fun consume(systemJobService: SystemJobService) {
            header = (serverTime + 107) % 128
            systemJobService.releaseOutput()
            val count = serverTime + 105
            header = count % 128
            // releaseOutput has already run when this throws.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private var enabled = false

    /**
     * Returns the enabled flag.
     */
    val enabledState: Boolean
        get() {
            val first = rawType + 75
            type = first % 128
            val result = enabled
            // first and second both have the parity of rawType + 1, and % 128 keeps parity because
            // 128 is even, so this getter throws exactly when rawType is even. From type 0 and
            // rawType 1: first = 76, type becomes 76, second = 102, and the flag is returned.
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = rawType + 101
            type = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The GL surface view.
     */
    var glView: GLSurfaceView? = null
        get() {
            val first = type + 111
            rawType = first % 128
            val view = field
            val second = rawType + 51
            type = second % 128
            // second has the parity of the incoming type, so an odd type throws here.
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }
        private set

    /**
     * The camera fragment's view model.
     */
    var viewModel: CameraFragmentViewModel? = null
        get() {
            val first = type + 55
            rawType = first % 128
            val current = field
            if (current == null) {
                clearConnections.ForegroundServiceStartNotAllowedException("")
                val afterCheck = type + 85
                rawType = afterCheck % 128
                // On the null path an odd type throws, and an even type returns null.
                if (afterCheck % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            val second = rawType + 119
            type = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            val third = type + 29
            rawType = third % 128
            return current
        }
        private set(value) {
            val counter = type + 95
            rawType = counter % 128
            clearConnections.SuppressLint(value, "")
            field = value
            // The field is already assigned when this throws, so the new value is kept even on
            // failure. It throws when type was odd.
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * The current view state.
     */
    var viewState: ViewState? = null
        get() {
            val first = rawType + 55
            type = first % 128
            val current = field
            // Throws when rawType was even.
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = type + 7
            rawType = second % 128
            return current
        }
        private set

    /**
     * The current view state value.
     */
    var stateValue: ViewState.Value? = null
        protected set(value) {
            val first = type + 63
            rawType = first % 128
            clearConnections.SuppressLint(value, "")
            field = value
            val second = type + 43
            rawType = second % 128
            // The value is stored before this check, and an odd type makes it throw.
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * The callback.
     */
    var callback: Callback? = null
        get() {
            val first = type + 31
            rawType = first % 128
            val current = field
            if (current != null) {
                val second = rawType + 49
                type = second % 128
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return current
            }
            clearConnections.ForegroundServiceStartNotAllowedException("")
            val afterCheck = type + 39
            rawType = afterCheck % 128
            // A null callback returns with no parity check.
            return null
        }
        private set(value) {
            val first = type + 11
            rawType = first % 128
            clearConnections.SuppressLint(value, "")
            field = value
            val second = type + 117
            // This setter never throws.
            rawType = second % 128
        }





	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Attach the inflated binding before anything else here, because the reads of binding below need it.
		currentBinding = CameraFragmentBinding.inflate(inflater, container)
		binding.composeView.setContent {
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
		val view = binding.root
		return view
	}




    /**
     * This runs every time the view is recreated, so the calls below repeat for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = isLoading(this).ServiceStartNotAllowedException(CameraFragmentViewModel::class.java)
        // requireActivity() throws IllegalStateException if the fragment is not attached. This
        // lookup is scoped to the activity, while the one above is scoped to this fragment.
        ForegroundServiceStartNotAllowedException(
            isLoading(requireActivity()).ServiceStartNotAllowedException(sendAttributionRequestI::class.java)
        )

        // 16:9 preview: in portrait the height follows the width, otherwise the width follows the height
        val layoutParams = value().ServiceStartNotAllowedException.layoutParams as `Cache$CacheException`.value
        layoutParams.getRawType = if (Screen.isPortrait()) "H,9:16" else "W, 16:9"
        // Layout parameters changed in place do not relayout the view by themselves. Without this
        // call the new ratio would wait for some other layout pass.
        value().ServiceStartNotAllowedException.requestLayout()

        // viewModel is assigned just above. Reading it before that assignment throws, so this
        // order must hold. Passing viewLifecycleOwner instead of the fragment ties the view
        // model's work to the view's lifetime, which ends earlier than the fragment's.
        viewModel!!.initialize(calmezoActivityViewModel, viewLifecycleOwner)
        equals()
        `TypeReference_IA_2`()
        `TypeReference$SpecializedTypeReference`()
        `TypeReference$SpecializedBaseTypeReference`()
        `MediaParser$InputReader`()
        getRawType()
        getType()

        val lifecycle = lifecycle
        lifecycle.ForegroundServiceStartNotAllowedException(CameraManager)
        lifecycle.ForegroundServiceStartNotAllowedException(ExposureFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(FocusFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(ZoomFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(TonemapFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(WhiteBalanceFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(ColorBehaviorFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(Record)
        lifecycle.ForegroundServiceStartNotAllowedException(ReticlesFeature.instance)
        lifecycle.ForegroundServiceStartNotAllowedException(FilmLooksFeature.current)

        createWithDrm.TargetApi.ForegroundServiceStartNotAllowedException()
            .value(object : createWithDrm.ForegroundServiceStartNotAllowedException {
                override fun ServiceStartNotAllowedException() {
                    getComponentType()
                }
            })

        // Collects the view model's extract-frame flow for as long as the fragment's lifecycle scope lives
        val scope: CoroutineScope = lifecycleScope
        scope.ServiceStartNotAllowedException {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(
                    viewModel!!.extractFrameSf,
                    ComponentTypeCollector(this@SystemJobService, null)
                )
            ).TargetApi(setDeviceSingleCmd)
        }
        `AudioTrack$StreamEventCallback`()
    }

    private var attributionRequest: RecordingController? = null
    private var cameraModel: CameraFragmentViewModel? = null

    private fun observeRecording() {
        with(Record) {
            state().observe(viewLifecycleOwner) {
                // Redraws on every record state change; does nothing while glView is null.
                glView?.requestRender()
            }

            recordingActive.observe(viewLifecycleOwner) {
                if (it) controller().update()
            }

            // With mode NONE the level is never observed, so setLevel is never called.
            if (getMode() != Record.Mode.NONE) {
                level.observe(viewLifecycleOwner) {
                    controller().setLevel(it.value)
                }
            }
        }

        // Time of the last handled max file size / duration event, -1 while none was handled
        var lastReachedTime = -1L
        viewModel!!.maxFileSizeOrDurationReachedLD.observe(viewLifecycleOwner) {
            val now = SystemClock.elapsedRealtime()
            // Events arriving in the same elapsedRealtime millisecond are skipped, so update runs
            // at most once per millisecond; the clock is monotonic, so the time never repeats
            // later.
            if (now != lastReachedTime) {
                lastReachedTime = now
                controller().update()
            }
        }

        AudioSettings.audioGainValue.observe(viewLifecycleOwner) {
            viewModel!!.setAudioGain(it)
        }
    }


    private lateinit var cameraFragmentViewModel: CameraFragmentViewModel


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



    /**
     * Setup continuous observation of current camera device and film look.
     */
    private fun setUp() {

        // Tied to viewLifecycleOwner, so this must run after the view exists, and both observers
        // stop when the view is destroyed.
        WritableDownloadIndex.currentCamera.observe(viewLifecycleOwner) { inflatedFilm ->

            if (FilmLooksFeature.isEnabled(FilmLooksFeature.current)) {
                // Null emissions are skipped, so the last applied value stays in effect.
                if (inflatedFilm != null) {
                    this@SystemJobService.applyPeriod(inflatedFilm, true)
                }
            }
        }

        WritableDownloadIndex.currentFilm.observe(viewLifecycleOwner) { currentFilm ->

            if (FilmLooksFeature.isEnabled(FilmLooksFeature.current)) {
                if (currentFilm != null) {
                    this@SystemJobService.applyPeriod(currentFilm, false)
                }
            }
        }
    }
}
