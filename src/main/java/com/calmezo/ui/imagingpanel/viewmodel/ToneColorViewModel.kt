/*
 * Keeps the tone/color panel's page index and banner text in step with an imaging manager. Each
 * emission from the manager's pages or banners flows reruns refreshBanners, which picks a banner
 * text id. Page changes go through a registered page holder whose observer calls setPage. Clicks
 * reach the manager only while the action text is shown.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.layout.imaging.model.ToneColorModel
import com.calmezo.persistence.PropertyManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.ImagingManager
import o.Loader

class ToneColorViewModel @Inject constructor(private val imagingManager: ImagingManager) : ToneColorModel() {
    private val toneColorPanelPage = Loader("tone_color_panel_page", 0, true)
    private val toneColorPanelPageObserver = Observer<Int>{setPage(it)}

    /**
     * Holds both collectors started in init so onCleared can cancel them.
     */
    private val collectorJobs = arrayOfNulls<Job>(2)

    init {
        collectorJobs[0] = viewModelScope.launch {
            // The emitted value is ignored; state is reread from the manager each time.
            imagingManager.pages.collectLatest {
                refreshBanners()
            }
        }
        collectorJobs[1] = viewModelScope.launch {
            imagingManager.banners.collectLatest {
                refreshBanners()
            }
        }

        // Make sure the observer is attached only once
        toneColorPanelPage.removeObserver(toneColorPanelPageObserver)
        toneColorPanelPage.observeForever(toneColorPanelPageObserver)
        PropertyManager.getInstance().registerPage(toneColorPanelPage)
    }

    override fun onPageChanged(index: Int) {
        // Routes through the holder so its observer applies setPage.
        toneColorPanelPage.value = index
    }

    override fun onBannerClicked() {
        viewModelScope.launch {
            // With -1 set, the click does nothing.
            if (bannerTextId == R.string.tone_banner_action) {
                imagingManager.onBannerClick()
            }
        }
    }

    private fun refreshBanners() {
        // -1 when the manager reports a banner, otherwise the banner text resource
        val id = if (imagingManager.hasBanner) {
            -1
        } else {
            R.string.tone_banner_action
        }
        setBannerTextId(id)
    }
    
    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so without this the holder keeps referencing
        // this view model.
        toneColorPanelPage.removeObserver(toneColorPanelPageObserver)
        collectorJobs.forEach { it?.cancel() }
        super.onCleared()
    }
}
