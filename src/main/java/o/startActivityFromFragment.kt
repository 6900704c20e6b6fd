package o

import androidx.compose.ui.geometry.Offset

/**
 * androidx.compose.ui.geometry.Offset under an obfuscated name. Lowered code keeps offsets packed
 * in longs (x in the high word): ForegroundServiceStartNotAllowedException makes one from its bits,
 * getArrayClass and containsTypeVariable read x and y, TargetApi boxes one, and TargetApi.value() is
 * Offset.Zero.
 */
typealias startActivityFromFragment = Offset
