/*
 * Orders setRootAlpha items by lowercase name in the default locale; a null name sorts first.
 */
package com.calmezo.ui.settings.viewmodels

import java.util.Comparator
import java.util.Locale
import o.setRootAlpha

class NameComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val aName = (a as setRootAlpha).name?.lowercase(Locale.getDefault())
        val bName = (b as setRootAlpha).name?.lowercase(Locale.getDefault())

        // Example: "Bob" and "alice" become "bob" and "alice", compareTo is positive, so alice
        // sorts first.
        return when {
            aName === bName -> 0
            aName == null -> -1
            bName == null -> 1
            else -> aName.compareTo(bName)
        }
    }
}
