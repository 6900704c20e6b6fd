/*
 * Supplies a TokenService on each invoke by calling TokenService.create with a value derived from
 * the processor's config and the given OkHttpClient.
 */
package o

import okhttp3.OkHttpClient

internal class ProcessorSupplier(
    private val processor: ToFloatPcmAudioProcessor,
    private val client: OkHttpClient,
) : () -> TokenService {

    override fun invoke(): TokenService = TokenService.create(
        TrimmingAudioProcessor.value(processor.config),
        client,
    )
}
