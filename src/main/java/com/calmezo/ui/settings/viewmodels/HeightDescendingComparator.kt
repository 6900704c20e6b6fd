package com.calmezo.ui.settings.viewmodels

import android.util.Size
import java.util.Comparator

// Orders sizes by height, tallest first.
class HeightDescendingComparator<T> : Comparator<Size?> {
    override fun compare(o1: Size?, o2: Size?): Int {
        // Comparing o2 against o1 gives descending order; a null size throws NullPointerException.
        return o2!!.height.compareTo(o1!!.height)
    }

}
