/*
 * Reads packed offsets through Offset's companion, with x high and y low as in the draw calls.
 * ForegroundServiceStartNotAllowedException returns the long unchanged.
 */
package o.served

import androidx.compose.ui.geometry.Offset
import o.*

fun Offset.Companion.ForegroundServiceStartNotAllowedException(packed: Long) = packed
fun Offset.Companion.getArrayClass(packed: Long) = unpackOffset(packed).x
fun Offset.Companion.containsTypeVariable(packed: Long) = unpackOffset(packed).y
fun Offset.Companion.TargetApi(packed: Long) = unpackOffset(packed)

val Offset.Companion.TargetApi: OffsetConstants get() = OffsetConstants

object OffsetConstants {
    /**
     * Both halves hold the bits of +0.0f, so the packed zero offset is 0L.
     */
    @JvmStatic fun value() = packFloats(0f, 0f)
}

/** An offset's packed form. */
val Offset.ForegroundServiceStartNotAllowedException: Long get() = packFloats(x, y)
