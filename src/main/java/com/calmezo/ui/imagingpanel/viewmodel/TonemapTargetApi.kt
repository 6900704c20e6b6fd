package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.features.TonemapFeature
import o.WorkManagerInitializer

/**
 * Seçilen ton eşleme moduna göre gama eğrisi indeksini ayarlar, ardından
 * banner'ları ve varsayılan ton eşleme ayarlarını denetler.
 */
suspend fun ToneMapViewModel.applyTonemap(mode: WorkManagerInitializer) {
    val all = TonemapFeature.gammaCurve0Mode()
    // Branches compare by equality in order, so the first match wins; any unlisted mode falls back
    // to index 0, like gammaCurve0Mode.
    val maxGammaIndex = when (mode) {
        all -> 0
        TonemapFeature.read() -> 1
        TonemapFeature.gammaCurve2Mode(), TonemapFeature.gammaCurve2AltMode() -> 2
        TonemapFeature.gammaCurve3Mode(), TonemapFeature.gammaCurve3AltMode() -> 3
        TonemapFeature.gammaCurve4Mode(), TonemapFeature.gammaCurve4AltMode() -> 4
        else -> 0
    }
    // Set first so banner and default checks run after the new index is stored.
    setGammaCurveIndex(maxGammaIndex)
    updateBanners()
    checkTonemapDefaults()
}
