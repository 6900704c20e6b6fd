package com.calmezo.ui.main.viewmodels

import android.app.Application
import com.calmezo.R
import com.calmezo.layout.qam.model.LutQamModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import o.ImagingManager
import o.VideoManager

/**
 * The LUT QAM on the camera phone, on the imaging and look repositories of the graph. Picking a
 * LUT, the preview's visualization mode and the QAM's panels are the model's; whether the LUT is
 * burnt into the recording is set from the recording side.
 */
class LutQamViewModel @Inject constructor(
    private val application: Application,
    private val defaultDispatcher: CoroutineDispatcher,
    val imagingManager: ImagingManager,
    val videoManager: VideoManager
) : LutQamModel() {

    /** The JVM name setBurnIn is the model's isBurnIn setter already. */
    @JvmName("applyBurnIn")
    fun setBurnIn(burnIn: Boolean) {
        isBurnIn = burnIn
    }

    /** As the imaging panel's LutViewModel: -1 hides the banner, else it shows the LUT management pro text. */
    fun updateBanners() {
        bannerTextId = if (imagingManager.isLutManagementSupported()) -1 else R.string.support_with_lut_management_pro
    }
}
