/*
 * Suspending extension that hands straight off to the processor's service fetch call.
 */
package o

internal suspend fun ToFloatPcmAudioProcessor.fetchFromService() =
    service.fetch()
