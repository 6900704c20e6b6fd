package com.calmezo.ui.imagingpanel.viewmodel

// Refreshes the banners whenever a flag is emitted; the flag's value is ignored.
class UpdateBannersAction(
    private val model: ToneMapViewModel
) : suspend (Boolean) -> Unit {
    /**
     * Implements suspend (Boolean) -> Unit, so instances can be passed as function values.
     */
    override suspend fun invoke(
        result: Boolean
    ) {
        model.updateBanners()
    }
}
