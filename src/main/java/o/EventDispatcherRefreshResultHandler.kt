package o

import android.content.Context
import android.widget.Toast

/**
 * Refreshes the oracle settings and reports the result with a toast.
 */
class EventDispatcherRefreshResultHandler(
    private val listener: Oracle,
    private val context: Context
) : suspend () -> BrimeDexItem.Action.PostAction {
    /**
     * Runs the refresh and processes its outcome.
     *
     * @return Menu action.
     */
    override suspend fun invoke(): BrimeDexItem.Action.PostAction {
        // Suspends until the refresh returns either a success or a failure.
        val result = OracleSettingsRequests.refresh(listener)

        // Only success closes the secret menu. On failure the menu stays open, and the toast does
        // not show the error.
        return when (result) {
            is Outcome.Failure -> {
                val error = result.error

                Toast.makeText(context, "Oracle refresh failed", Toast.LENGTH_SHORT).show()

                BrimeDexItem.Action.PostAction.NONE
            }
            is Outcome.Success -> {
                val response = result.value

                Toast.makeText(context, "Oracle settings refreshed", Toast.LENGTH_SHORT).show()

                // The menu closes only after the success toast has been queued.
                BrimeDexItem.Action.PostAction.CLOSE_SECRET_MENU
            }
        }
    }
}
