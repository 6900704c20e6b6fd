package com.calmezo.features

import o.getSupportParentActivityIntent
import o.startSupportActionMode

internal class ReadMarker(private val readMarker: String) : Runnable {
    companion object {
        private var nshInitPath = 1
        private var gdpActionWExit = 0
    }

    override fun run() {
        val getType = nshInitPath + 59
        gdpActionWExit = getType % 128
        // When the lookup for the stored key returns null, nothing is marked and the run ends
        // quietly.
        val intent: getSupportParentActivityIntent? =
            startSupportActionMode.createSpecializedTypeReference(readMarker)
        if (getType % 2 != 0) {
            // Counter check; the counter stays odd, so this branch is not taken
            (null as Array<Any>?)!!.size
        }
        if (intent != null) {
            nshInitPath = (gdpActionWExit + 121) % 128
            // The read flag is set before the object is passed to TypeReference, so that call
            // receives it already marked.
            intent.read = true
            startSupportActionMode.TypeReference(intent)
            nshInitPath = (gdpActionWExit + 47) % 128
        }
        val last = gdpActionWExit + 111
        nshInitPath = last % 128
        if (last % 2 == 0) {
            // Counter check; the counter stays odd, so this branch is not taken
            throw ArithmeticException("/ by zero")
        }
    }

}
