/*
 * Keeps the LUT panel's list, default flag and banner in step with the imaging and video managers,
 * and turns panel actions into imaging-manager calls plus analytics events. The init collectors
 * feed manager state into refreshLutList, checkDefault and updateBanners, while the click handlers
 * write back through setLut, deselectLut, removeLut, renameLut and importLut. Two private
 * converters translate between the manager's Lut and the panel's LutInfo on every crossing.
 * Replacing a LUT is a two-step sequence: onReplaceLutClicked stores a target position that the
 * next onLutFileSelected imports into.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.layout.imaging.model.LutModel
import core.ImagingManager
import core.Lut
import core.LutFileFormat
import core.LutInfo
import kotlinx.coroutines.flow.Flow
import o.DeviceQuirks as UrlUtils
import core.VideoManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.SlidingPercentileSample
import o.getUseDynamicToneMappingAsHDR

/**
 * Dependencies are constructor-injected; defaultDispatcher is used only to open the help link off
 * the main thread.
 */
internal class LutViewModel @Inject constructor(
        private val application: Application,
        private val defaultDispatcher: CoroutineDispatcher,
        private val imagingManager: ImagingManager,
        private val videoManager: VideoManager
) : LutModel() {

    /**
     * Each collector runs in viewModelScope for the view model's lifetime, so the panel state is
     * recomputed on every emission of these manager flows.
     */
    init {
        viewModelScope.launch { imagingManager.lutList.collect { refreshLutList(it) } }
        viewModelScope.launch { imagingManager.lutName.collect { checkDefault() } }
        viewModelScope.launch { imagingManager.isBurnIn.collect { checkDefault() } }
        viewModelScope.launch {
            // Video state changes also recompute the default flag, even though checkDefault reads
            // only imaging-manager values.
            videoManager.state.onEach { checkDefault() }.conflate().collect()
        }
        viewModelScope.launch {
            imagingManager.lutManagementState.onEach { updateBanners() }.conflate().collect()
        }
        startLoadingCollector(imagingManager.lutLoading)
    }

    override fun onBurnInChanged(isChecked: Boolean) {

        imagingManager.setBurnIn(isChecked)
        // The LUT and new burn-in value are logged after the manager is updated.
        CalmezoAnalytics.logLutBurInChanged(getLut(), isChecked)

    }

    override fun onLutClicked(lutInfo: LutInfo) {

        // Clicking the LUT that is already applied deselects it
        if (lutInfo.description.isNotEmpty() && imagingManager.lutName.value == lutInfo.name) {
            // An entry with an empty description is neither selected nor deselected, but the
            // selection event is still logged below.
            imagingManager.deselectLut(null, lutInfo.id)
        } else if (lutInfo.description.isNotEmpty()) {
            imagingManager.setLut(
                    lutInfoToLutConverter(
                            lutInfo
                    )
            )
        }

        CalmezoAnalytics.logLutSelected(lutInfo, imagingManager.isBurnIn.value, imagingManager.imagingMode.value.name)
    }

    override fun onResetClicked() {
        imagingManager.resetLut()
        CalmezoAnalytics.logLutResetClicked()
    }

    /**
     * The panel counts as default only with no LUT applied and burn-in off; for example, an empty
     * name with burn-in on gives false.
     */
    private fun checkDefault() {
        if (imagingManager.lutName.value.isEmpty()) {
            isDefault = !imagingManager.isBurnIn.value
        } else {
            isDefault = false
        }
    }

    override fun onLutFileSelected(lutFileUri: Uri?) {
        // These locals are filled by the import callbacks; with a null URI they stay false, 0 and
        // null and are logged that way.
        var lutReplaced = false
        var importErrorCode = 0
        var importedLut: LutInfo? = null

        lutFileUri?.let {
            imagingManager.importLut(
                    it,
                    getNewLutPosition(),
                    { lut ->
                        // A different LUT already stored at the target position is removed first
                        val replacedLut = getLutList().firstOrNull { lutInfo ->
                            lutInfo.description != lut.description &&
                                    lutInfo.description.isNotEmpty() &&
                                    lutInfo.id == getNewLutPosition()
                        }
                        if (replacedLut != null) {
                            // A replaced LUT that is currently applied is deselected before being
                            // removed.
                            if (imagingManager.lutName.value == replacedLut.name) {
                                imagingManager.deselectLut(null, replacedLut.id)
                            }
                            imagingManager.removeLut(lutInfoToLutConverter(replacedLut))
                            lutReplaced = true
                        }
                        val newLutInfo = lutToLutInfoConverter(lut)
                        // The new LUT is applied from a coroutine rather than directly inside the
                        // callback.
                        viewModelScope.launch { imagingManager.setLut(lutInfoToLutConverter(newLutInfo)) }
                        importedLut = newLutInfo
                    },
                    { errorCode -> importErrorCode = errorCode }
            )
        }

        // Logged whether or not a file was chosen or the import succeeded.
        CalmezoAnalytics.logLutImported(importedLut, lutReplaced, getNewLutPosition(), importErrorCode)
    }

    override fun onLutRenamed(lutInfo: LutInfo) {
        imagingManager.renameLut(
                lutInfoToLutConverter(
                        lutInfo
                )
        )
        CalmezoAnalytics.logLutRenamed(lutInfo)
    }

    override fun onMoreInfoClicked() {
        viewModelScope.launch(defaultDispatcher) {
            UrlUtils.openUrl(
                    getApplication(),
                    "https://help.example/article/86-lut-support"
            )
        }
    }

    override fun onReplaceLutClicked(lutInfo: LutInfo) {
        // Only records the slot; the next onLutFileSelected imports into it through
        // getNewLutPosition.
        setNewLutPosition(lutInfo.id)
    }

    override fun onRemoveLutClicked(lutInfo: LutInfo) {
        imagingManager.removeLut(
                lutInfoToLutConverter(
                        lutInfo
                )
        )
        CalmezoAnalytics.logLutRemoved(lutInfo)
    }

    /**
     * Order is kept, and an empty manager list clears the panel's list.
     */
    internal fun refreshLutList(imagingManagerLutList: List<Lut>) {
        val newLut = ArrayList<LutInfo>()
        imagingManagerLutList.forEach {
            newLut.add(lutToLutInfoConverter(it))
        }
        updateLutList(newLut)
    }

    internal fun updateBanners() {
        // -1 is passed when management is supported, otherwise the pro support string id.
        val textId = if (imagingManager.isLutManagementSupported()) {
            -1
        } else {
            R.string.support_with_lut_management_pro
        }

        setBannerTextId(textId)
    }

    override fun onBannerClicked() {
        // Acts only while the pro banner is shown; after reset the banner is recomputed from the
        // manager.
        if (getBannerTextId() == R.string.support_with_lut_management_pro){
            imagingManager.reset()
            updateBanners()
        }
    }

    override fun isLutManagementSupported(): Boolean {
        // Uses the static ImagingManager check, not the instance method that updateBanners calls.
        return ImagingManager.isSupported()
    }

    private fun lutInfoToLutConverter (lutInfo: LutInfo): Lut {
        with(lutInfo) {
            return Lut(
                    name = name,
                    path = path,
                    description = description,
                    lutFileFormat = if (format == "cube") LutFileFormat.FORMAT_CUBE else LutFileFormat.FORMAT_BITMAP_HALD,
                    width = size.replace("X", "").toInt(),
                    id = id
            )

        }
    }

    private fun lutToLutInfoConverter (lut: Lut): LutInfo {
        with(lut) {
            return LutInfo(
                    name = name,
                    path = path,
                    description = description,
                    format = if (lut.lutFileFormat == LutFileFormat.FORMAT_CUBE) "cube" else "hald",
                    size = "$width" + "X",
                    id = id
            )
        }
    }

    /**
     * Exposes the injected application for the UrlUtils call.
     */
    fun getApplication(): Application{
        return application
    }
}

// Takes the flow exposed by the sample, runs it through the view model's handler and collects it.
internal suspend fun LutViewModel.collectLutUpdates(sample: SlidingPercentileSample) {
    // The dispatch result is cast unchecked, so a non-Flow value fails here with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val updates = SlidingPercentileSample.dispatch(
        arrayOf<Any?>(sample), -771565972, 771566007, System.identityHashCode(sample)
    ) as Flow<Any?>
    // Every emitted value is passed to onLutUpdated, which casts it to a list of Lut.
    updates.onEach { lut -> onLutUpdated(lut) }.conflate().collect(getUseDynamicToneMappingAsHDR)
}

// Each change of the imaging repository's LUT slots rebuilds the page's list.
@Suppress("UNCHECKED_CAST")
internal fun LutViewModel.onLutUpdated(luts: Any?) = refreshLutList(luts as List<Lut>)
