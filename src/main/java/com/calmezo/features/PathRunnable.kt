package com.calmezo.features

import java.util.Collections

/**
 * Keeps the path of a clip whose upload to the network share has finished (SambaFeature runs it at
 * 100 %), so that the clip is known as uploaded.
 */
class PathRunnable(private val path: String) : Runnable {
    companion object {
        @JvmField
        val uploaded: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    }

    override fun run() {
        uploaded.add(path)
    }
}
