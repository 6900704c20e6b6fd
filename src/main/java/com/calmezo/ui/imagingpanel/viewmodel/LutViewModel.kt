package com.calmezo.ui.imagingpanel.viewmodel

import o.SlidingPercentileSample
import o.getAudioEncoderOrBuilder
import o.getUseDynamicToneMappingAsHDR
import o.setIs10BitSupported
import o.setManufacturer

// Takes the flow exposed by the sample, runs it through the view model's handler and collects it.
internal suspend fun LutViewModel.collectLutUpdates(sample: SlidingPercentileSample) {
    // Only the outer type is checked at runtime here, because the generic type argument is erased.
    @Suppress("UNCHECKED_CAST")
    val updates = SlidingPercentileSample.dispatch(
        arrayOf<Any?>(sample), -771565972, 771566007, System.identityHashCode(sample)
    ) as getAudioEncoderOrBuilder<Any?>
    // Each value reaching the lambda is passed to onLutUpdated before collection continues.
    setIs10BitSupported.createSpecializedTypeReference(
        setManufacturer.getArrayClass(updates) { lut -> onLutUpdated(lut) }
    ).collect(getUseDynamicToneMappingAsHDR)
}
