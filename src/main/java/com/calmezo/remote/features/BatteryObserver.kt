package com.calmezo.remote.features

import androidx.lifecycle.LifecycleObserver
import o.getCurrentMediaItemIndex

object BatteryObserver : LifecycleObserver {
    /**
     * Java callers invoke static SuppressLint(); every read returns the one shared holder.
     */
    @JvmStatic
    @get:JvmName("SuppressLint")
    val mediaItemIndex: getCurrentMediaItemIndex<Int>
        get() = mediaItemIndexHolder

    private val mediaItemIndexHolder: getCurrentMediaItemIndex<Int> = getCurrentMediaItemIndex()

    /** The medallion's battery level in percent: the one holder mediaItemIndex gives. */
    @JvmStatic
    fun batteryLevel(): getCurrentMediaItemIndex<Int> = mediaItemIndexHolder
}
