package com.calmezo.ui.imagingpanel.viewmodel

/**
 * Holds only the view model, so each call triggers exactly one banner refresh.
 */
internal class LutBannerCoroutine(
    private val model: LutViewModel,
) {

    // The emitted value itself is ignored; any emission refreshes the banners.
    suspend fun invoke(value: String): Any {
        model.updateBanners()
        return Unit
    }
}
