package app

import android.content.Context
import android.provider.Settings
import com.dormevan.concierge.domain.entities.Id
import java.util.UUID

/**
 * Defines the APIs the SDK uses to manage the internal ids of a user.
 */
public interface InternalIdRepository {
    /**
     * Returns the internal id of the given [type].
     *
     * @return the internal id, or the error that prevented retrieving it
     */
    public suspend fun getInternalId(type: Id.Predefined.Internal.Type): Outcome<IdError, Id.Predefined.Internal>

    public companion object Factory {
        // The device UUID is read once, here; the platform and fallback ids are lambdas run on
        // demand, and the fallback gives a new random UUID on every call.
        public fun create(
            context: Context,
            persistentStorage: Map<Id.IdType, String>,
        ): InternalIdRepository = InternalIdRepositoryImpl(
            persistentStorage = persistentStorage,
            deviceUuid = DeviceUuidProvider.getDeviceUuid(context),
            platformUuid = {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            },
            fallbackUuid = { UUID.randomUUID().toString() },
        )
    }
}
