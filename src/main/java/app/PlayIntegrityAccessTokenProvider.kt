/*
 * Obtains an Iris access token through a Play Integrity check. getAccessToken fetches a server
 * challenge, then gathers the advertising, Android and persistent ids plus app metadata and
 * nonces. It packs these with the challenge into PlayIntegrityHashData for the integrity client,
 * then sends the resulting token and the same values to Iris. A failure of the challenge, Android
 * id, app metadata, integrity or token call ends the flow at once as an IrisError, while the
 * advertising and persistent ids may be missing.
 */
package app

import com.dormevan.concierge.domain.entities.Id
import com.dormevan.iris.metadata.models.DeviceIntegritySignals
import com.dormevan.iris.models.IrisAccessToken
import com.dormevan.iris.playintegrity.models.PlayIntegrityHashData

/**
 * The hasher is a plain constructor parameter that only the lazy user-id hash captures, so it is
 * not kept as a field.
 */
internal class PlayIntegrityAccessTokenProvider(
    private val config: IrisClient.Config,
    private val irisApi: IrisApi,
    private val nonceManager: NonceManager,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val appMetadataProvider: AppMetadataProvider,
    private val idProvider: IdProvider,
    private val playIntegrityClient: PlayIntegrityClient,
    hasher: StringHasher = StringHasher.createDefault()
) : AccessTokenProvider {

    // Hashed user id, computed once on first use; null when there is no user id.
    private val hashedUserId: String? by lazy {
        config.userId()?.let { hasher.hash(it) }
    }

    override suspend fun getAccessToken(): Either<IrisError, IrisAccessToken> {
        // The challenge is fetched before anything else, and the same value goes into both the
        // hash data and the final token request.
        val challenge = when (val result = irisApi.getChallenge()) {
            is Either.Left -> return Either.Left(IrisErrors.fromApiError(result.value))
            is Either.Right -> result.value.challenge
        }

        // The advertising id is optional: a failure leaves it null.
        val aaid = ((idProvider.getId(Id.Predefined.External.Type.AAID) as? Either.Right<*>)?.value
            as Id.Predefined.External?)?.value

        val androidIdType = Id.Predefined.Internal.Type.ANDROID_ID
        // Unlike the advertising and persistent ids, the Android id is required: a Left ends the
        // flow with RetrievalFailed naming the id type.
        val androidId = when (val result = idProvider.getId(androidIdType)) {
            is Either.Left -> return Either.Left(
                IrisError.RetrievalFailed("Could not retrieve: ${androidIdType.identifier}", result.value.cause)
            )
            is Either.Right -> (result.value as Id.Predefined.Internal).value
        }

        // Both persistent ids are optional and become null when their lookup returns Left.
        val backupPersistentId =
            ((idProvider.getId(Id.Predefined.Internal.Type.BACKUP_PERSISTENT_ID) as? Either.Right<*>)?.value
                as Id.Predefined.Internal?)?.value
        val nonBackupPersistentId =
            ((idProvider.getId(Id.Predefined.Internal.Type.NON_BACKUP_PERSISTENT_ID) as? Either.Right<*>)?.value
                as Id.Predefined.Internal?)?.value

        val appMetadata = when (val result = appMetadataProvider.getAppMetadata()) {
            is Either.Left -> return Either.Left(
                IrisError.RetrievalFailed("Could not retrieve: AppMetadata", result.value)
            )
            is Either.Right -> result.value
        }

        // Nonces are refreshed before they are read. The hash data gets only nonceList, while the
        // token request receives the whole nonces object.
        nonceManager.refreshNonces()
        val nonces = nonceManager.getNonces()

        val hashData = PlayIntegrityHashData(
            aaid,
            deviceMetadataProvider.getDeviceMetadata(),
            androidId,
            appMetadata.appVersion(),
            config.bundleId(),
            appMetadata.buildNumber(),
            challenge,
            installationId = config.installationId(),
            nonBackupPersistentId = nonBackupPersistentId,
            backupPersistentId = backupPersistentId,
            locale = appMetadata.locale(),
            userId = hashedUserId,
            nonceList = nonces.nonceList
        )

        val integrityToken = when (val result = playIntegrityClient.requestIntegrityToken(hashData)) {
            is Either.Left -> return Either.Left(
                IrisError.PlayIntegrityFailed(result.value.reason, result.value.cause)
            )
            is Either.Right -> result.value
        }

        // API errors are mapped to IrisError, and a Right result is returned unchanged. Device
        // metadata is read again by a second call here, and default DeviceIntegritySignals are
        // sent.
        return when (
            val result = irisApi.requestAccessToken(
                aaid,
                androidId,
                integrityToken,
                appMetadata.appVersion(),
                config.bundleId(),
                appMetadata.buildNumber(),
                challenge,
                config.installationId(),
                nonBackupPersistentId,
                backupPersistentId,
                appMetadata.locale(),
                hashedUserId,
                deviceMetadataProvider.getDeviceMetadata(),
                DeviceIntegritySignals(),
                nonces
            )
        ) {
            is Either.Left -> Either.Left(IrisErrors.fromApiError(result.value))
            is Either.Right -> result
        }
    }
}
