package o

import androidx.compose.runtime.Applier

/** androidx.compose.runtime.Applier under an obfuscated name; getColor.equals() hands out the served one. */
interface checkSelfPermission<N> : Applier<N>
