package o

import androidx.compose.ui.graphics.Color

/** Equality, hash and text of a Compose colour passed as its packed long (Color's value class methods). */
object PackedColor {
    @JvmStatic fun equalsValue(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun hashValue(color: Long): Int = Color(color.toULong()).hashCode()
    @JvmStatic fun toText(color: Long): String = Color(color.toULong()).toString()
}
