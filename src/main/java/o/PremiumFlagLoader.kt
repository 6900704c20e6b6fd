/*
 * Builds a settings bundle whose is_premium_user property comes from the manager's premium user
 * flow, passed through getRemoteProtobufVersionBytes.TargetApi.
 */
package o

import o.getRemoteProtobufVersionBytes

internal class PremiumFlagLoader(private val manager: PremiumStatusManager) : SettingLoader {
    override suspend fun load(): SettingsBundle =
        with(SettingsBundle()) {
            properties.put("is_premium_user", getRemoteProtobufVersionBytes.TargetApi(manager.premiumUserFlow))
            return@with this
        }
}
