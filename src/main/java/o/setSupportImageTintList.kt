package o

import androidx.compose.animation.AnimatedVisibilityScope

/** androidx.compose.animation.AnimatedVisibilityScope under an obfuscated name, over the served scope. */
class setSupportImageTintList(@JvmField val scope: AnimatedVisibilityScope)
