/*
 * Runs SambaFeature.asBinder() through one shared Runnable instance, stepping two companion
 * counters modulo 128 before and after the call.
 */
package com.calmezo.features

internal class SambaTask() : Runnable {
    companion object {
        @JvmField
        val instance = SambaTask()
        private var nshInitPath = 1
        private var gdpActionWExit = 0

        /**
         * From their starting values 1 and 0, these steps leave gdpActionWExit at 120 and
         * nshInitPath at 87.
         */
        init {
            gdpActionWExit = (nshInitPath + 119) % 128
            nshInitPath = (gdpActionWExit + 95) % 128
        }
    }

    override fun run() {
        gdpActionWExit = (nshInitPath + 85) % 128
        SambaFeature.asBinder()
        nshInitPath = (gdpActionWExit + 21) % 128
    }
}
