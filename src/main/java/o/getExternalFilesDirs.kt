package o

import androidx.compose.runtime.CompositionLocalMap

/** androidx.compose.runtime.CompositionLocalMap under an obfuscated name, over the served map. */
class getExternalFilesDirs(@JvmField val map: CompositionLocalMap)
