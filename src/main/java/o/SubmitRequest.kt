/*
 * Suspending extension that forwards three strings unchanged to the processor's service submit.
 */
package o

internal suspend fun ToFloatPcmAudioProcessor.submitToService(
    first: String,
    second: String,
    third: String,
) = service.submit(first, second, third)
