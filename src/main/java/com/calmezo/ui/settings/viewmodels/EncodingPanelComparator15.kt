package com.calmezo.ui.settings.viewmodels

import android.util.Size
import java.util.Comparator

// Orders sizes by height, tallest first.
class EncodingPanelComparator15<T> : Comparator<Size?> {
    override fun compare(o1: Size?, o2: Size?): Int {
        // Either argument being null throws NullPointerException despite the nullable parameter
        // types.
        return o2!!.height.compareTo(o1!!.height)
    }

}
