package o

import androidx.compose.runtime.ControlledComposition

/** androidx.compose.runtime.ControlledComposition under an obfuscated name, over the served composition. */
class performAttach(@JvmField val composition: ControlledComposition)
