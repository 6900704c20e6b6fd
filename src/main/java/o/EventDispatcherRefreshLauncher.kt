package o

import android.content.Context
import android.content.Intent

/**
 * Hands the oracle to [OracleSettingsActivity] and opens it.
 */
class EventDispatcherRefreshLauncher(
    private val listener: Oracle,
    private val context: Context
) : suspend () -> BrimeDexItem.Action.PostAction {
    /**
     * Starts the settings screen.
     *
     * @return Menu action.
     */
    override suspend fun invoke(): BrimeDexItem.Action.PostAction {
        // Stored before the activity is started, so it is already in place when the new screen
        // opens.
        OracleSettingsActivity.setOracle(listener)

        val intent = Intent(context, OracleSettingsActivity::class.java)
        // Required when the context is not an Activity; otherwise startActivity throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

        return BrimeDexItem.Action.PostAction.NONE
    }
}
