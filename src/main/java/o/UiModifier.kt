package o

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.Modifier under the readable name the lowered files give it (the same as
 * performOptionsMenuClosed). The companion is the empty modifier, under each name the callers use.
 */
interface UiModifier : performOptionsMenuClosed {
    interface Element : UiModifier, Modifier.Element

    abstract class Node : Modifier.Node()

    companion object Companion : UiModifier, Modifier by Modifier {
        @JvmField val BASE: UiModifier = this
        @JvmField val BLANK: UiModifier = this
        @JvmField val COMPANION: UiModifier = this
        @JvmField val DEFAULT: UiModifier = this
        @JvmField val EMPTY: UiModifier = this
        @JvmField val Empty: UiModifier = this
        @JvmField val NONE: UiModifier = this
        @JvmField val ROOT: UiModifier = this

        /** A served modifier seen as a UiModifier. */
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = when {
            modifier is UiModifier -> modifier
            modifier === Modifier -> this
            else -> Served(modifier)
        }

        override fun SuppressLint(other: Modifier) = of(other)
        override fun toString() = "Modifier"
    }

    private class Served(private val modifier: Modifier) : UiModifier, Modifier by modifier {
        override fun equals(other: Any?) = other is Served && other.modifier == modifier
        override fun hashCode() = modifier.hashCode()
        override fun toString() = modifier.toString()
    }
}
