package com.calmezo.ui.main.viewmodels

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.features.ZoomFeature
import com.calmezo.layout.qam.model.LensQamModel
import core.ApplicationHolder
import core.CrisperManager
import core.LensManager
import javax.inject.Inject
import kotlin.math.atan
import kotlin.math.tan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.BandwidthStatistic

/**
 * The lens QAM on the camera phone. The widest angle is the current camera's horizontal field of
 * view (its sensor width over its shortest focal length); zooming in narrows it, down to the
 * angle at the camera's maximum zoom. A picked angle becomes the zoom ratio that gives it, and the
 * facing button switches between the rear (id "0") and the front (id "1") camera.
 */
class LensQamViewModel @Inject constructor(
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    val lensManager: LensManager,
    private val defaultDispatcher: CoroutineDispatcher
) : LensQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "lens_qam"

        private fun toDegrees(radians: Double) = Math.toDegrees(radians).toFloat()

        private fun toRadians(degrees: Float) = Math.toRadians(degrees.toDouble())
    }

    override var widerLensAngle: Float = 0f
    override var narrowerLensAngle: Float = 0f

    init {
        refreshLens()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    /** Reads the current camera's angles; a camera that reports no optics leaves the slider off. */
    fun refreshLens() {
        isRearLens.value = !CameraManager.isFrontFacing()
        val wide = horizontalFieldOfView(CameraManager.getCameraState().getCameraId())
        widerLensAngle = wide
        narrowerLensAngle = angleAtZoom(wide, ZoomFeature.range.upper)
        fieldOfView = angleAtZoom(wide, ZoomFeature.zoomRatio.value ?: 1f)
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isLensPickerProFeature.value = !isPremiumUser && proFeatures.contains(PRO_FEATURE_ID)
    }

    /** The angle becomes the zoom ratio tan(wide / 2) / tan(angle / 2). */
    override fun onLensAngleChanged(angle: Float) {
        super.onLensAngleChanged(angle)
        if (isSliderEnabled) {
            ZoomFeature.zoom((tan(toRadians(widerLensAngle) / 2) / tan(toRadians(fieldOfView) / 2)).toFloat())
        }
    }

    override fun onSwitchFacingButtonClicked() {
        super.onSwitchFacingButtonClicked()
        CameraManager.selectCamera(if (isRearLens.value) "0" else "1")
        refreshLens()
    }

    private fun angleAtZoom(wide: Float, zoom: Float): Float =
        if (wide <= 0f) 0f else toDegrees(2 * atan(tan(toRadians(wide) / 2) / zoom))

    /** 2 atan(sensor width / (2 focal length)), in degrees; 0 when the camera is unknown. */
    private fun horizontalFieldOfView(cameraId: String): Float {
        val characteristics = try {
            val manager = ApplicationHolder.application.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
            manager.getCameraCharacteristics(cameraId)
        } catch (e: Exception) {
            return 0f
        }
        val size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return 0f
        val focal = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.minOrNull() ?: return 0f
        return if (focal <= 0f) 0f else toDegrees(2 * atan(size.width / (2.0 * focal)))
    }
}
