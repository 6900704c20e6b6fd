package o

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The implementation of MutableInteractionSource under an obfuscated name, over a served one. */
class ContainerBox_nbWgWpA : MutableInteractionSource by MutableInteractionSource()
