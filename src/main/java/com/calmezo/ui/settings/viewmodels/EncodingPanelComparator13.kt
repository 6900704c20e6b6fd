package com.calmezo.ui.settings.viewmodels

import android.util.Size
import java.util.Comparator

// Orders sizes by height, tallest first.
class EncodingPanelComparator13<T> : Comparator<Size?> {
    override fun compare(o1: Size?, o2: Size?): Int {
        // Equal heights return zero, so width never affects the order.
        return o2!!.height.compareTo(o1!!.height)
    }

}
