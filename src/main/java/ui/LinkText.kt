package ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Shows [text] with the first occurrence of each link text in [links] underlined.
 * Tapping an underlined part opens the URL paired with it.
 *
 * @param text The full text to show
 * @param links Pairs of the link text found in [text] and the URL it opens
 */
@Composable
fun LinkText(
    text: String,
    links: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
) {
    // The text is appended first, so offsets computed from text line up with the built string.
    val annotatedText = buildAnnotatedString {
        append(text)
        for ((linkText, url) in links) {
            val start = text.indexOf(linkText)
            if (start < 0) continue
            val end = start + linkText.length
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            // The "URL" tag must match the tag read in onClick. It covers the same range as the
            // underline, so only underlined characters open a link.
            addStringAnnotation("URL", url, start, end)
        }
    }
    // Read here because composition locals can't be read inside the onClick lambda.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = { offset: Int ->
            annotatedText.getStringAnnotations("URL", offset, offset)
                .firstOrNull()
                ?.let { uriHandler.openUri(it.item) }
        }
    )
}
