/*
 * Lays out the acceptance screen as one padded column: optional headings, the body text with named
 * words underlined, and a full-width button that calls onAccept.
 */
package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * The terms screen LegalFragment shows: the title and subtitle, the body in which the terms and
 * privacy words it names are underlined, and the button that accepts.
 */
@Composable
fun LegalScreen(body: String, button: String, title: String?, subtitle: String?, terms: String, privacy: String, onAccept: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A null heading adds no Text at all.
        title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
        subtitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Text(buildAnnotatedString {
            append(body)
            for (word in listOf(terms, privacy)) {
                // indexOf finds only the first occurrence: for body "Read the Terms" and terms
                // "Terms", start is 9 and the underline covers 9 until 14.
                val start = body.indexOf(word)
                // An empty word is skipped because indexOf returns 0 for it; a word missing from
                // the body gives -1 and is skipped too.
                if (word.isNotEmpty() && start >= 0) addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + word.length)
            }
        })
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) { Text(button) }
    }
}
