package com.calmezo.utils.thread

import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import o.NamedThreadFactory as AttributionHandler
import o.RejectedTaskHandler as getAndroidId
import o.getCurrentPeriodIndex
import o.updatePlayWhenReady

object ThreadPool : LifecycleObserver{
    /**
     * Read only when an executor is created, so changes apply after the next release and init.
     */
    @JvmField
    var poolSize = 4

    /**
     * Must stay below poolSize, which createExecutor reads during object initialization.
     */
    private var value: ScheduledThreadPoolExecutor = createExecutor()

    // Recreates the executor if it was shut down by a previous release.
    @getCurrentPeriodIndex(TargetApi = updatePlayWhenReady.ForegroundServiceStartNotAllowedException.ON_CREATE)
    internal fun init() {
        if (value.isShutdown) {
            value = createExecutor()
        }
    }

    @getCurrentPeriodIndex(TargetApi = updatePlayWhenReady.ForegroundServiceStartNotAllowedException.ON_DESTROY)
    internal fun release() {
        // New tasks are rejected from here until init creates a fresh executor.
        value.shutdown()
    }

    private fun createExecutor(): ScheduledThreadPoolExecutor {
        val anr = AttributionHandler("FF")
        val resources = getAndroidId()
        return ScheduledThreadPoolExecutor(poolSize, anr, resources)
    }

    /** Runs the task once on the pool after the delay. */
    @JvmStatic
    fun schedule(task: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> = value.schedule(task, delay, unit)

    @JvmStatic
    fun post(task: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> = schedule(task, delay, unit)

    @JvmStatic
    fun getType(task: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> = schedule(task, delay, unit)

    /** A task offered after release is dropped; the pool takes tasks again after init. */
    @JvmStatic
    fun onTaskRejected() {}
}
