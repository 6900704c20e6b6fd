package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

/** androidx.compose.material.icons.filled.SearchKt under an obfuscated name: ServiceStartNotAllowedException is the Search icon. */
object setHorizontalBias {
    @JvmStatic fun ServiceStartNotAllowedException(icons: Icons.Filled) = icons.Search
}
