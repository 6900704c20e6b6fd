package o

import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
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
import com.calmezo.ui.camera.CameraFragmentViewModel
import kotlinx.coroutines.CoroutineScope

open class SystemJobService : InjectableFragmentBase() {

    lateinit var glView: GLSurfaceView

    lateinit var viewModel: CameraFragmentViewModel

    companion object SuppressLint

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
        layoutParams.getRawType = if (Screen.`MediaBrowserCompat$ItemReceiver`()) "H,9:16" else "W, 16:9"
        // Layout parameters changed in place do not relayout the view by themselves. Without this
        // call the new ratio would wait for some other layout pass.
        value().ServiceStartNotAllowedException.requestLayout()

        // viewModel is lateinit and is assigned just above. Reading it before that assignment
        // throws UninitializedPropertyAccessException, so this order must hold. Passing
        // viewLifecycleOwner instead of the fragment ties the view model's work to the view's
        // lifetime, which ends earlier than the fragment's.
        viewModel.initialize(calmezoActivityViewModel, viewLifecycleOwner)
        equals()
        `TypeReference_IA_2`()
        `TypeReference$SpecializedTypeReference`()
        `TypeReference$SpecializedBaseTypeReference`()
        `MediaParser$InputReader`()
        getRawType()
        getType()

        val lifecycle = lifecycle
        lifecycle.ForegroundServiceStartNotAllowedException(CameraManager)
        lifecycle.ForegroundServiceStartNotAllowedException(ExposureFeature.value_3)
        lifecycle.ForegroundServiceStartNotAllowedException(FocusFeature.value_3)
        lifecycle.ForegroundServiceStartNotAllowedException(ZoomFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(TonemapFeature.ServiceStartNotAllowedException)
        lifecycle.ForegroundServiceStartNotAllowedException(WhiteBalanceFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(ColorBehaviorFeature)
        lifecycle.ForegroundServiceStartNotAllowedException(Record)
        lifecycle.ForegroundServiceStartNotAllowedException(ReticlesFeature.SuppressLint_3)
        lifecycle.ForegroundServiceStartNotAllowedException(FilmLooksFeature.SuppressLint)

        createWithDrm.TargetApi.ForegroundServiceStartNotAllowedException()
            .value(object : createWithDrm.ForegroundServiceStartNotAllowedException {
                override fun ServiceStartNotAllowedException() {
                    getComponentType()
                }
            })

        // Collects the view model's extract-frame flow for as long as the fragment's lifecycle scope lives
        val scope: CoroutineScope = updateWakeAndWifiLock.ServiceStartNotAllowedException(this)
        scope.ServiceStartNotAllowedException {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(
                    viewModel.extractFrameSf,
                    `SystemJobService$getComponentType$3`(this@SystemJobService, null)
                )
            ).TargetApi(setDeviceSingleCmd)
        }
        `AudioTrack$StreamEventCallback`()
    }
}
