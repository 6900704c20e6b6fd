package app

import com.dormevan.concierge.domain.entities.Id

/**
 * Registers this Spooner device with its AAID and a TOTP, then refreshes the access token.
 *
 * @param conciergeIdRepository The repository that provides the AAID used to register the device.
 * @param irisRepository The repository that registers the device.
 * @param accessTokenRepository The repository that refreshes the access token once the device is registered.
 */
internal class RegisterSpoonerDeviceUseCaseImpl(
    private val conciergeIdRepository: ConciergeIdRepository,
    private val irisRepository: IrisRepository,
    private val accessTokenRepository: AccessTokenRepository,
) : RegisterSpoonerDeviceUseCase {
    /**
     * Registers the device with the given TOTP.
     *
     * @return An error message, or [Unit] once the device is registered and the access token refreshed.
     */
    override suspend fun registerDevice(totp: String): Either<String, Unit> {
        val aaidResult =
            conciergeIdRepository.getId(Id.Predefined.External.Type.AAID)
        // A failed lookup gives null here just as a missing id does, so both end in "AAID not
        // found" and the device is never registered.
        val aaid =
            ((aaidResult as? Either.Success)?.value as Id.Predefined.External?)?.value
        return if (aaid == null) {
            Either.Error("AAID not found")
        } else {
            when (
                val registerResult = irisRepository.registerSpoonerDevice(
                    aaid,
                    "android",
                    totp,
                )
            ) {
                is Either.Error -> Either.Error(
                    when (val error = registerResult.error) {
                        is IrisRepository.Error.NetworkError -> "Network Error"
                        is IrisRepository.Error.ServiceError -> "Service Error: ${error.message}"
                    },
                )
                is Either.Success -> {
                    // This `when` is an expression with no else branch, so every
                    // RegisterSpoonerDeviceStatus value must have a branch here.
                    when (registerResult.value.ForegroundServiceStartNotAllowedException) {
                        RegisterSpoonerDeviceStatus.INVALID_ID -> Either.Error("Invalid ID")
                        RegisterSpoonerDeviceStatus.WRONG_TOTP -> Either.Error("Wrong Password")
                        // The access token is fetched only after a SUCCESS status. If that fetch
                        // fails, an error is returned even though the device is already
                        // registered.
                        RegisterSpoonerDeviceStatus.SUCCESS ->
                            when (accessTokenRepository.fetchAccessToken(true)) {
                                is Either.Error -> Either.Error("Could not refresh access token.")
                                is Either.Success -> Either.Success(Unit)
                            }
                    }
                }
            }
        }
    }

    companion object
}
