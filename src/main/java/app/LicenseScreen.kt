/*
 * Provides the licences screen's frame, a fixed top row above a scrolling content column, and a
 * text whose tapped links report their targets.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** The frame of the licences screen: back, the title and close above the scrolled content. */
@Composable
fun LicenseScreen(title: String, onClose: () -> Unit, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            // Weight 1f gives the title whatever width the two buttons leave, pushing close to the
            // row's end.
            Text(title, Modifier.weight(1f))
            TextButton(onClick = onClose) { Text("Close") }
        }
        // Only this inner column scrolls, so the top row stays in place.
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) { content() }
    }
}

/** [text] whose link annotations ([LicenseViewModel.LINK]) hand their target to [onLink] when tapped. */
@Composable
fun LinkedText(text: AnnotatedString, onLink: (String) -> Unit) {
    // Annotations are looked up at the tapped offset alone; a tap outside any link calls nothing,
    // and overlapping links hand over only the first.
    @Suppress("DEPRECATION")
    ClickableText(text) { offset ->
        text.getStringAnnotations(LicenseViewModel.LINK, offset, offset).firstOrNull()?.let { onLink(it.item) }
    }
}
