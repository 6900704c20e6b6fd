/*
 * Reads two settings values from the first emitted response, then passes them as single-element
 * recipient lists to bytes.value along with a fixed body and title. The lambda's result is the
 * CLOSE_SECRET_MENU value.
 */
package o

import android.content.Context
import com.dormevan.oracle.models.OracleResponse
import java.util.Collections
import kotlinx.coroutines.flow.first

/** Prepares a privacy request e-mail addressed to the contacts taken from the remote settings. */
fun privacyRequestAction(
    session: DrmSession,
    bytes: getOffloadBufferSizeInBytes,
    context: Context
) = suspend {
    val valueStr: String = (`getRemoteLibraryVersion$value`(session.TargetApi()).first() as OracleResponse)
            .settings.toString
    // The flow is requested and collected again instead of reusing the first response.
    val valueDevice: String = (`getRemoteLibraryVersion$value`(session.TargetApi()).first() as OracleResponse)
            .settings.equals
    bytes.value(
        context,
        Collections.singletonList(valueStr),
        Collections.singletonList(valueDevice),
        "Please type here your Privacy Request:\n\n\nPlease don't delete the lines below and don't remove the email addresses you find in To and Cc. They will help us to verify your identity and to process your request.",
        "Send a Privacy Request"
    )
    DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_SECRET_MENU
}
