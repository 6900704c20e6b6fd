package o

import android.content.Context
import android.widget.Toast

/**
 * Deletes the oracle user and reports the result with a toast.
 */
class EventDispatcherUserDeletedHandler(
    private val listener: Oracle,
    private val context: Context
) : suspend () -> BrimeDexItem.Action.PostAction {
    /**
     * Runs the deletion and processes its outcome.
     *
     * @return Menu action.
     */
    override suspend fun invoke(): BrimeDexItem.Action.PostAction {
        val result = OracleUserRequests.deleteUser(listener)

        // The expression when in the refresh handler accepts exactly Failure and Success, so
        // anything that is not Success goes to the cast below.
        return if (result is Outcome.Success) {
            Toast.makeText(context, "User deleted! Restart your app please.", Toast.LENGTH_SHORT).show()

            // The app is closed because the toast asks the user to restart after the deletion.
            BrimeDexItem.Action.PostAction.CLOSE_APP
        } else {
            // The toast shows text derived from the error's class, not its message.
            val errorType = onViewPortChanged.ForegroundServiceStartNotAllowedException(
                (result as Outcome.Failure).error.javaClass
            ).getArrayClass()

            Toast.makeText(context, "Error: $errorType", Toast.LENGTH_SHORT).show()

            BrimeDexItem.Action.PostAction.NONE
        }
    }
}
