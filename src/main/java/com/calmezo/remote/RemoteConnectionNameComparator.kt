/*
 * Sorts remote devices by name regardless of case, placing devices without a name before those
 * with one.
 */
package com.calmezo.remote

import adjust.RemoteDevice
import java.util.Comparator
import java.util.Locale

/** Orders devices by lower-cased name; a device without a name sorts first. */
class RemoteConnectionNameComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val name1: String? = (t1 as RemoteDevice).name?.lowercase(Locale.ROOT)
        val name2: String? = (t2 as RemoteDevice).name?.lowercase(Locale.ROOT)
        // Identity check catches two null names, while equal but distinct strings fall through to
        // compareTo, which also returns 0.
        if (name1 === name2) {
            return 0
        }
        if (name1 == null) {
            return -1
        }
        if (name2 == null) {
            return 1
        }
        return name1.compareTo(name2)
    }
}
