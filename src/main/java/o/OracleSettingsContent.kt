/*
 * Shows the oracle service's settings as scrollable text on a debug page: Page watches the
 * service's response flow and extracts the settings from the latest response, showing either the
 * settings, the extraction error or a placeholder.
 */
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The debug menu's "Oracle Settings" page: the settings JSON of the oracle service's last response. */
class OracleSettingsContent(private val oracleService: DrmSession) : (getColor, Int) -> Any? {

    /**
     * The page is a plain function of the composer and its change flags; ComposeBridge.compose is
     * what runs the composable Page with that composer.
     */
    override fun invoke(composer: getColor, changed: Int): Any? = ComposeBridge.compose(composer) { Page() }

    @Composable
    private fun Page() {
        // remember keeps one flow across recompositions so collectAsState does not restart
        // collecting; until the flow emits, the response is null.
        val response by remember { oracleService.responseFlow() }.collectAsState(null)
        val text = when (val settings = response?.let { DrmSession.DrmSessionException.extractSettings(it) }) {
            is Either.Right -> settings.value
            is Either.Left -> "Error: ${settings.value.message}"
            // No response yet, so there is nothing to extract.
            null -> "No oracle settings yet"
        }
        Text(text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp))
    }
}
