/*
 * Finishes one proxy task by first calling onVideoProxyReady, then deleting the task's
 * content-resolver entry when its key is not a file path, then choosing a dynamic range and asking
 * the worker to transcode. The class is a one-argument function whose invoke forwards each task to
 * processCompletedItem.
 */
package com.calmezo.proxy

import android.net.Uri

import com.calmezo.firebase.FirebaseLogger

import core.ApplicationHolder as ContextHolder
import common.DynamicRange
import common.ProxyConfig
import common.ProxyTask
import common.UriUtils
import common.VideoFileManager

import kotlin.jvm.internal.Lambda

internal class BuildProxyWorkerCallback(
    private val onVideoProxyReady: (String, Float) -> Unit,
    private val resizeConfig: ProxyConfig,
    private val worker: BuildProxyWorker,
) : Lambda<Unit>(1), (ProxyTask) -> Unit {
    override fun invoke(item: ProxyTask) {
        processCompletedItem(item)
    }

    fun processCompletedItem(item: ProxyTask) {
        onVideoProxyReady("", 1f)
        val itemKey = item.uriString()
        if (!UriUtils.isFilePath(itemKey)) {
            // Content URIs leave an edited file behind that has to be removed
            val appContext = ContextHolder.appContext()
            val cachedUri = Uri.parse(item.uriString())

            val deleted = VideoFileManager.deleteFromContentResolver(appContext, cachedUri)
            // A count of zero or less means nothing was removed, which is logged while processing
            // still continues.
            if (deleted <= 0) {
                FirebaseLogger.logException(RuntimeException("Edited file hasn't being cleared on content resolver."))
            }
        }
        // 8-bit sources are always converted to 8-bit SDR
        val quality = if (item.bitDepth() == 8) {
            DynamicRange.SDR8BIT.code()
        } else {
            resizeConfig.dynamicRangeCode()
        }
        // An 8-bit item gets SDR8BIT's code here, while any other bit depth keeps resizeConfig's
        // own code.
        val resolution = ProxyConfig.withDynamicRange(resizeConfig, quality)
        val transformer = VideoFileManager
        val context = ContextHolder.appContext()
        val input = resizeConfig.inputPath()
        val cache = item.uriString()
        val targetResolution = item.targetSize()
        val workerRequest = transformer.prepareProxyConfig(
            context,
            input,
            cache,
            resolution,
            targetResolution,
            true
        )
        // A null request means no transcode starts, although onVideoProxyReady has already been
        // called.
        if (workerRequest != null) {
            worker.transcode(workerRequest, item)
        }
    }
}
