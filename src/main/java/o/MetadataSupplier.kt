/*
 * Adapts an injected provider of shared sample metadata into a zero-argument Kotlin function.
 */
package o

import common.SampleQueue
import javax.inject.Provider as ValueProvider
import kotlin.jvm.internal.Lambda

internal class MetadataSupplier(
    private val value: ValueProvider<SampleQueue.SharedSampleMetadata>
) : Lambda<SampleQueue.SharedSampleMetadata>(0), Function0<SampleQueue.SharedSampleMetadata> {
    override fun invoke(): SampleQueue.SharedSampleMetadata {
        // The value is fetched at each invoke, not at construction, so callers get it lazily.
        return value.get()
    }
}
