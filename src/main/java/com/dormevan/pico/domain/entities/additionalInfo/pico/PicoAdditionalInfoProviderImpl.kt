/*
 * Builds one PicoAdditionalInfo from six suspend providers passed in at construction, one per
 * part.
 */
package com.dormevan.pico.domain.entities.additionalInfo.pico

/** Asks each provider in turn and puts the answers together. */
internal class PicoAdditionalInfoProviderImpl(
    private val appProvider: suspend () -> PicoAdditionalInfo.App,
    private val deviceProvider: suspend () -> PicoAdditionalInfo.Device,
    private val installProvider: suspend () -> PicoAdditionalInfo.Install,
    private val monetizationProvider: suspend () -> PicoAdditionalInfo.Monetization,
    private val experimentProvider: suspend () -> PicoAdditionalInfo.Experiment,
    private val idsProvider: suspend () -> PicoAdditionalInfo.UserIds
) : PicoAdditionalInfoProvider {
    /**
     * Calls the providers one after another in argument order, each awaited before the next; if
     * one throws, the later ones are not called and the exception leaves invoke.
     */
    override suspend fun invoke(): PicoAdditionalInfo = PicoAdditionalInfo(
        appProvider(),
        deviceProvider(),
        installProvider(),
        monetizationProvider(),
        experimentProvider(),
        idsProvider()
    )
}
