package com.dormevan.pico.domain.entities.additionalInfo.pico

/**
 * Provides the additional info.
 */
public interface PicoAdditionalInfoProvider {

    /**
     * Fetches the additional info.
     *
     * @return the [PicoAdditionalInfo]
     */
    public suspend operator fun invoke(): PicoAdditionalInfo

    /**
     * The companion lets callers write PicoAdditionalInfoProvider.create(...) without referring to
     * the implementation class.
     */
    public companion object {
        /**
         * This creates a [PicoAdditionalInfoProvider] that fetches each kind of
         * [PicoAdditionalInfo] from its own provider.
         *
         * @param appProvider a provider for the app's data
         * @param deviceProvider a provider for the device' data
         * @param installProvider a provider for the install data
         * @param monetizationProvider a provider for the monetization data
         * @param experimentProvider a provider for the experiments data
         * @param idsProvider a provider for the user ids
         *
         * @return the [PicoAdditionalInfoProvider]
         */
        public fun create(
            appProvider: suspend () -> PicoAdditionalInfo.App,
            deviceProvider: suspend () -> PicoAdditionalInfo.Device,
            installProvider: suspend () -> PicoAdditionalInfo.Install,
            monetizationProvider: suspend () -> PicoAdditionalInfo.Monetization,
            experimentProvider: suspend () -> PicoAdditionalInfo.Experiment,
            idsProvider: suspend () -> PicoAdditionalInfo.UserIds
        ): PicoAdditionalInfoProvider {
            // Each lambda is passed on unchanged under its own name, and only the interface type
            // is returned, so callers never depend on PicoAdditionalInfoProviderImpl.
            return PicoAdditionalInfoProviderImpl(
                appProvider = appProvider,
                deviceProvider = deviceProvider,
                installProvider = installProvider,
                monetizationProvider = monetizationProvider,
                experimentProvider = experimentProvider,
                idsProvider = idsProvider
            )
        }
    }
}
