// Stand-in for Compose Material's Scaffold (androidx.compose.material is not served at a version
// that matches the served Compose): hands on to the served Material 3 Scaffold.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    backgroundColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = backgroundColor,
        content = content,
    )
}
