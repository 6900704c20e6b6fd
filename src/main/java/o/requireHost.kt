package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** androidx.compose.ui.draw.AlphaKt under an obfuscated name: TargetApi is Modifier.alpha. */
object requireHost {
    @JvmStatic fun TargetApi(modifier: Modifier, alpha: Float) = performOptionsMenuClosed.of(modifier.alpha(alpha))
}
