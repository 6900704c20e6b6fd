package o

import androidx.compose.foundation.interaction.MutableInteractionSource

/** androidx.compose.foundation.interaction.MutableInteractionSource under an obfuscated name. */
interface TextStringSimpleElement : MutableInteractionSource
