package shared

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.LutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import o.isDolbyAudio

/**
 * The LUT page of the imaging panel as its layout sees it: the LUT slots, the LUT picked, burn-in,
 * the slot the next imported file goes to, the banner and whether a LUT is loading. The handlers
 * are the layout's; LutModel and the view model fill them in.
 */
open class BaseLutModel : ViewModel() {

    private var lutListState by mutableStateOf(emptyList<LutInfo>())

    private var selectedLut by mutableStateOf(LutInfo())

    private var burnInState by mutableStateOf(false)

    private var newLutPositionState by mutableStateOf(0)

    private var bannerTextIdState by mutableStateOf(-1)

    private var loadingState by mutableStateOf(false)

    open fun isLutManagementSupported(): Boolean = true

    fun getLutList(): List<LutInfo> = lutListState

    fun updateLutList(list: List<LutInfo>) {
        lutListState = list
    }

    /** The LUT picked, as its analytics events describe it: format and table size. */
    fun getLut(): isDolbyAudio = isDolbyAudio(selectedLut.format, selectedLut.size)

    fun setLut(lutInfo: LutInfo) {
        selectedLut = lutInfo
    }

    fun isBurnIn(): Boolean = burnInState

    fun setBurnIn(isBurnIn: Boolean) {
        burnInState = isBurnIn
    }

    fun getNewLutPosition(): Int = newLutPositionState

    fun setNewLutPosition(position: Int) {
        newLutPositionState = position
    }

    fun getBannerTextId(): Int = bannerTextIdState

    fun setBannerTextId(textId: Int) {
        bannerTextIdState = textId
    }

    fun isLoading(): Boolean = loadingState

    /** Follows the repository's loading state while the model lives. */
    fun startLoadingCollector(isLoading: Flow<Boolean>) {
        viewModelScope.launch { isLoading.collect { loadingState = it } }
    }

    open fun onLutClicked(lutInfo: LutInfo) {
        selectedLut = lutInfo
    }

    open fun onResetClicked() {}

    open fun onBurnInChanged(isChecked: Boolean) {}

    open fun onLutOptionsClicked(lutInfo: LutInfo) {}

    open fun onCloseLutOptions() {}

    open fun onRemoveLutClicked(lutInfo: LutInfo) {}

    open fun onReplaceLutClicked(lutInfo: LutInfo) {}

    open fun onLutFileSelected(lutFileUri: Uri?) {}

    open fun onLutRenamed(lutInfo: LutInfo) {}

    open fun onMoreInfoClicked() {}

    open fun onBannerClicked() {}
}
