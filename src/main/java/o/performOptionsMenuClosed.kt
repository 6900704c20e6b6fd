package o

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.Modifier under an obfuscated name: SuppressLint is then, value is
 * Modifier.Element, ServiceStartNotAllowedException is Modifier.Node and the companion
 * (ForegroundServiceStartNotAllowedException) is the empty modifier. Served modifiers are handed
 * to the lowered code through of().
 */
interface performOptionsMenuClosed : Modifier {
    fun SuppressLint(other: Modifier): performOptionsMenuClosed = of(then(other))

    interface value : performOptionsMenuClosed, Modifier.Element

    abstract class ServiceStartNotAllowedException : Modifier.Node()

    companion object ForegroundServiceStartNotAllowedException : performOptionsMenuClosed, Modifier by Modifier {
        @JvmField val ForegroundServiceStartNotAllowedException_3: performOptionsMenuClosed = this
        @JvmField val EMPTY: performOptionsMenuClosed = this

        @JvmStatic
        fun of(modifier: Modifier): performOptionsMenuClosed = when {
            modifier is performOptionsMenuClosed -> modifier
            modifier === Modifier -> this
            else -> Served(modifier)
        }

        override fun SuppressLint(other: Modifier) = of(other)
        override fun toString() = "Modifier"
    }

    private class Served(private val modifier: Modifier) : performOptionsMenuClosed, Modifier by modifier {
        override fun equals(other: Any?) = other is Served && other.modifier == modifier
        override fun hashCode() = modifier.hashCode()
        override fun toString() = modifier.toString()
    }
}
