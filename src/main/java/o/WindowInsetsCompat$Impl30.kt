package o

import androidx.compose.runtime.RecomposeScope

/** androidx.compose.runtime.RecomposeScope under an obfuscated name, over the served scope. */
class `WindowInsetsCompat$Impl30`(@JvmField val scope: RecomposeScope?)
