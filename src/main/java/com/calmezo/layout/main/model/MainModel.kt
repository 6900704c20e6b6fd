package com.calmezo.layout.main.model

import androidx.lifecycle.ViewModel as BaseModel
import javax.inject.Inject as Injectable
import common.SampleQueue.SharedSampleMetadata
import common.ValueProvider

/**
 * The provider array starts with one default provider, so it is non-empty from construction
 * onward.
 */
open class MainModel @Injectable constructor() : BaseModel() {

    // Providers of the state shown by the function buttons.
    var fnButtonStateProviders: Array<ValueProvider<SharedSampleMetadata>> =
        arrayOf<ValueProvider<SharedSampleMetadata>>(DefaultMetadataProvider)
}
