// Stand-in for Compose Material's Text (androidx.compose.material is not served at a version that
// matches the served Compose): hands on to the served Material 3 Text.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
) {
    androidx.compose.material3.Text(text = text, modifier = modifier, color = color, fontFamily = fontFamily)
}
