/*
 * Produces a Boolean premium flow by combining the oracle service's response flow, passed through
 * getRemoteLibraryVersion$value, with the manager's premium override.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.flow.Flow
import o.`getRemoteLibraryVersion$value`
import o.`getRemoteProtobufVersion$TargetApi`

internal class PremiumVerifierFactory(
    private val manager: PremiumStatusManager
) : Function0<Flow<Boolean>> {

    override operator fun invoke(): Flow<Boolean> = createFlow()

    // The override wins when set; otherwise premium if the user has entries or the settings flag is on.
    fun createFlow():
            Flow<Boolean> = manager
        .oracleService()
        .responseFlow().let { `getRemoteLibraryVersion$value`(it) }.run {
            val verifySource = manager.premiumOverride
            // Example: with no override, an empty getMe().TargetApi list and containsTypeVariable
            // false give false. If the override is true, the result is true whatever the response
            // holds.
            return@run `getRemoteProtobufVersion$TargetApi`(this, verifySource) { response: OracleResponse, premium: Boolean? ->
                premium ?: (response.getMe().TargetApi.isNotEmpty()
                        || response.getSettings().containsTypeVariable
                        )
            }
        }
}
