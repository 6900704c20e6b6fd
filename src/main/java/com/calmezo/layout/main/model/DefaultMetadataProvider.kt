/*
 * A stateless singleton wraps the no-argument SharedSampleMetadata constructor as a ValueProvider,
 * which MainModel uses as its only initial button-state provider.
 */
package com.calmezo.layout.main.model

import common.BaseFunction
import common.SampleQueue.SharedSampleMetadata
import common.ValueProvider

// Supplies a SharedSampleMetadata with all default values.
internal object DefaultMetadataProvider : BaseFunction<SharedSampleMetadata>(0), ValueProvider<SharedSampleMetadata> {
    /**
     * Each call builds a new instance, so callers never share or mutate one metadata object
     * through this provider.
     */
    override fun invoke(): SharedSampleMetadata = SharedSampleMetadata()
}
