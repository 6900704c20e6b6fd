package o

import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Dp under an obfuscated name: lowered code passes dp as floats; a boxed one holds ServiceStartNotAllowedException. */
class endSection(@JvmField val ServiceStartNotAllowedException: Float) {
    override fun equals(other: Any?) = other is endSection && other.ServiceStartNotAllowedException == ServiceStartNotAllowedException
    override fun hashCode() = ServiceStartNotAllowedException.hashCode()
    override fun toString() = Dp(ServiceStartNotAllowedException).toString()

    companion object {
        /** Dp(value). */
        @JvmStatic fun value(value: Float): Float = value

        /** Boxes a dp. */
        @JvmStatic fun SuppressLint(value: Float) = endSection(value)

        /** Dp.compareTo. */
        @JvmStatic fun ForegroundServiceStartNotAllowedException(first: Float, second: Float) = first.compareTo(second)
    }
}
