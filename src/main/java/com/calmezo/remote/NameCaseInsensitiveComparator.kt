/*
 * Orders NamedItem values by their names, lowercased in the default locale.
 */
package com.calmezo.remote

import common.NamedItem
import java.util.Locale

class NameCaseInsensitiveComparator<T> : Comparator<T> {

    // Null names sort first
    override fun compare(o1: T, o2: T): Int {
        // Non-NamedItem elements throw ClassCastException at the cast.
        return compareValues(
            (o1 as NamedItem).name?.lowercase(Locale.getDefault()),
            (o2 as NamedItem).name?.lowercase(Locale.getDefault())
        )
    }
}
