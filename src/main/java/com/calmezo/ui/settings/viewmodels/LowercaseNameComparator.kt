/*
 * Sorts items by their setRootAlpha name, lowercased in the default locale, with null names placed
 * before all non-null names.
 */
package com.calmezo.ui.settings.viewmodels

import java.util.Comparator
import java.util.Locale
import o.setRootAlpha

class LowercaseNameComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val aName = (a as setRootAlpha).name?.lowercase(Locale.getDefault())
        val bName = (b as setRootAlpha).name?.lowercase(Locale.getDefault())

        return when {
            // Identity catches two null names; equal but distinct strings still reach compareTo,
            // which returns 0.
            aName === bName -> 0
            aName == null -> -1
            bName == null -> 1
            else -> aName.compareTo(bName)
        }
    }
}
