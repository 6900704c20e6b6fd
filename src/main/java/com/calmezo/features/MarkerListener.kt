package com.calmezo.features

import androidx.lifecycle.Observer

internal class MarkerListener<T> : Observer<T> {
    companion object {
        @JvmField
        var instance = MarkerListener<Any>()
        private var nshInitPath = 1
        private var gdpActionWExit = 0

        init {
            gdpActionWExit = (nshInitPath + 95) % 128
            nshInitPath = (gdpActionWExit + 35) % 128
        }
    }

    override fun onChanged(t: T) {
        val t2 = nshInitPath + 71
        gdpActionWExit = t2 % 128
        // Any value that is not a Boolean makes this cast throw ClassCastException; a null value
        // passes through.
        val t2Boolean = t as Boolean?
        if (t2 % 2 != 0) {
            // Counter check; the counter stays odd, so this branch is not taken
            (null as Array<Any>?)!!.size
        }
        // Only an explicit true reaches SambaFeature.getType; false and null change just the
        // counters.
        if (t2Boolean == true) {
            val t3 = nshInitPath + 47
            gdpActionWExit = t3 % 128
            SambaFeature.getType(SambaFeature.toString)
            if (t3 % 2 != 0) {
                // Counter check; the counter stays odd, so this branch is not taken
                (null as Array<Any>?)!!.size
            }
            nshInitPath = (gdpActionWExit + 97) % 128
        }
        gdpActionWExit = (nshInitPath + 45) % 128
    }
}
