package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.layout.imaging.model.ToneColorModel

// The setters of ToneColorModel's page and banner under the names ToneColorViewModel calls.

internal fun ToneColorModel.setPage(page: Int) {
    this.page = page
}

internal fun ToneColorModel.setBannerTextId(bannerTextId: Int) {
    this.bannerTextId = bannerTextId
}
