package o

import androidx.compose.runtime.CompositionContext

/** androidx.compose.runtime.CompositionContext under an obfuscated name, over the served context. */
class getContextForLanguage(@JvmField val context: CompositionContext)
