/*
 * Runs one background proxy build for a clip. doWork reads the clip's URI, name, target size,
 * bitrate, place in the batch and codecs to skip from the input data, then calls buildProxy.
 * buildProxy either returns an existing proxy path or starts a TranscodeJob sized to the clip's
 * aspect ratio. Progress flows from the job's callback through reportProgress into WorkManager
 * progress data, tagged with the name, index and total held in fields. The job is kept in
 * requirements so onStopped can mute progress and cancel it, while the job's result callback logs
 * timing analytics and posts ProxyEvents.
 */
package com.calmezo.proxy

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calmezo.firebase.CalmezoAnalytics
import java.io.IOException
import media.MediaDocument
import media.MediaDocumentStore
import media.ProxyEvents
import media.ProxyState
import media.TranscodeJob
import media.TranscodeResult
import media.TranscodeSpec
import o.`DefaultAnalyticsCollector$$ExternalSyntheticLambda67`
import o.`DefaultAnalyticsCollector$MediaPeriodQueueTracker`
import o.`V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`
import o.getMatch

/**
 * Worker that builds a proxy file for a clip and reports its progress.
 */
class BuildProxyWorker constructor(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    /**
     * Set by buildProxy before the job starts; stays null if the worker stops before a job exists.
     */
    private var requirements: TranscodeJob? = null
    /**
     * Written by onStopped and read inside the job's progress callback, so it is volatile to make
     * the stop visible to that callback's thread.
     */
    @Volatile private var proxyMuted = false
    /**
     * These defaults are what progress reports carry if onStopped runs before doWork has read the
     * input.
     */
    private var uri = ""
    private var name = ""
    private var fileIndex = 1
    private var totalFiles = 1

    private fun logProxyGeneration(extractionDoc: MediaDocument, result: TranscodeResult) {
        // Logged durations are whole seconds by integer division; the ratio uses milliseconds,
        // e.g. a 60 000 ms clip processed in 45 000 ms gives ratio 0.75, rated "good".
        val durationSeconds = (extractionDoc.durationMs() / 1000).toInt()
        val processingMs = result.elapsedMs()
        val processingSeconds = (processingMs / 1000).toInt()
        val ratio = processingMs.toFloat() / extractionDoc.durationMs().toFloat()
        // A zero-length clip gives a ratio of NaN or Infinity, and both fall through to "slow";
        // for example, 100 000 ms processed in 160 000 ms gives 1.6, which is also "slow".
        val rating = when {
            ratio <= 0.5f -> "fast"
            ratio <= 1.0f -> "good"
            ratio <= 1.5f -> "warning"
            else -> "slow"
        }
        CalmezoAnalytics.logFrameIoProxyGeneration(durationSeconds, processingSeconds, rating, result.succeeded())
        ProxyEvents.post()
    }

    @Throws(IOException::class)
    private fun buildProxy(context: Context,
                           uri: String,
                           targetWidth: Int,
                           targetHeight: Int,
                           bitRateMbps: Float,
                           ignoredCodecs: Array<String>,
                           onProgress: (String, Float) -> Unit): String? {
        // An unknown URI yields null, and doWork then returns its value_2 result.
        val extractionDoc = MediaDocumentStore.find(uri) ?: return null
        // Any state other than NO_PROXY returns the stored path without transcoding, so a clip is
        // not transcoded again.
        if (extractionDoc.proxyState() != ProxyState.NO_PROXY) {
            return extractionDoc.proxyPath()
        }
        var outWidth = targetWidth
        var outHeight = targetHeight
        val width = extractionDoc.width()
        val height = extractionDoc.height()
        val dom: Float
        // Fits the clip's aspect ratio into the target box: 1920x800 (dom 2.4) with a 1280x720
        // target gives height 1280/2.4 = 533, later made 534; 1200x1000 (dom 1.2) gives width
        // 720*1.2 = 864.
        if (width > height) {
            dom = width.toFloat() / height.toFloat()
            if (dom > 1.77f) {
                //Width too much
                outHeight = (outWidth / dom).toInt()
            } else {
                //Height too much
                outWidth = (outHeight * dom).toInt()
            }
        } else {
            // Square clips also land here with dom 1.0, so outWidth becomes the target height
            // before the swap.
            dom = height.toFloat() / width.toFloat()
            // Portrait example: 1000x2000 (dom 2.0) with a 1280x720 target gives 1280x640, swapped
            // to 640x1280.
            if (dom > 1.77f) {
                //Height too much
                outHeight = (outWidth / dom).toInt()
            } else {
                //Width too much
                outWidth = (outHeight * dom).toInt()
            }
            // Portrait: sizes were computed in landscape orientation, so swap them
            val swap = outWidth
            outWidth = outHeight
            outHeight = swap
        }
        // Round odd dimensions up to even
        if (outWidth % 2 != 0) {
            outWidth += 1
        }
        if (outHeight % 2 != 0) {
            outHeight += 1
        }

        // 1.5 Mbps becomes 1 500 000; a missing size in the input leaves both dimensions 0.
        val spec = TranscodeSpec(
            isProxy = true,
            bitRate = (bitRateMbps * 1000000).toInt(),
            width = outWidth,
            height = outHeight,
            subFolder = "/Proxy/",
            optimizeForStall = false,
            ignoredCodecs = `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.getArrayClass(ignoredCodecs)
        )

        // Of the four callbacks, two do nothing, one forwards progress and one logs the result.
        val request = TranscodeJob(
            context,
            extractionDoc,
            { },
            { progress: Float ->
                // No progress once the worker has been stopped
                if (!proxyMuted) {
                    // Reports under buildProxy's uri parameter, which doWork passes from its own
                    // field.
                    onProgress(uri, progress)
                }
            },
            { result: TranscodeResult -> logProxyGeneration(extractionDoc, result) },
            { },
            spec
        )
        // Kept so onStopped can cancel this job.
        requirements = request
        request.start()
        val reqObj = request.outputPath()
        return reqObj
    }

    override fun doWork(): `DefaultAnalyticsCollector$MediaPeriodQueueTracker`.value {
        val result: `DefaultAnalyticsCollector$MediaPeriodQueueTracker`.value = try {
            val context = applicationContext
            val map = this.mWorkerParams.mInputData.TargetApi
            // Missing or wrongly typed entries fall back to defaults: an empty URI, 0x0 size, 1.5
            // Mbps, index and total 1, and no skipped codecs.
            this.uri = ((map["URI"]) as? String) ?: ""
            this.name = (map["file_name"] as? String) ?: ""
            val width = (map["file_width"] as? Int) ?: 0
            val height = (map["file_height"] as? Int) ?: 0
            val bitrate = (map["file_bitrate"] as? Float) ?: 1.5f
            this.fileIndex = (map["file_index"] as? Int) ?: 1
            this.totalFiles = (map["total_files"] as? Int) ?: 1
            val ignoreCodecs = (map["ignore_codecs"] as? Array<String>) ?: arrayOf()
            reportProgress(uri, 0f) // Show 0%
            val proxyPath = this.buildProxy(context, uri, width, height, bitrate, ignoreCodecs) { progressUri, progress ->
                reportProgress(progressUri, progress)
            }
            if (proxyPath == null) {
                `DefaultAnalyticsCollector$MediaPeriodQueueTracker`.value.value_2()
            } else {
                reportProgress(uri, 100f) // Show 100%
                // The output data carries the proxy path under the key "URI".
                val processedValue = getMatch("URI", proxyPath)
                val builder = `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`.ForegroundServiceStartNotAllowedException()
                builder.value(processedValue.SuppressLint, processedValue.TargetApi)
                val success = `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`(builder.ForegroundServiceStartNotAllowedException)
                `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`.SuppressLint(success)
                `DefaultAnalyticsCollector$MediaPeriodQueueTracker`.value.ServiceStartNotAllowedException(
                    success
                )
            }
        } catch (e: Exception) {
            // Any exception gives the same value_2 result as an unknown URI.
            `DefaultAnalyticsCollector$MediaPeriodQueueTracker`.value.value_2()
        }
        return result
    }

    private fun reportProgress(uri: String, value: Float) {
        // Every report repeats the file name, index and total so each one stands on its own.
        val pairs = arrayOf<getMatch<String, Any>>(
            getMatch("Progress", value),
            getMatch("Uri", uri),
            getMatch("FileName", name),
            getMatch("FileIndex", fileIndex),
            getMatch("TotalFiles", totalFiles)
        )
        val builder = `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`.ForegroundServiceStartNotAllowedException()
        for (pair in pairs) {
            builder.value(pair.SuppressLint, pair.TargetApi)
        }
        val progressData = `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`(builder.ForegroundServiceStartNotAllowedException)
        `DefaultAnalyticsCollector$$ExternalSyntheticLambda67`.SuppressLint(progressData)
        setProgressAsync(progressData)
    }

    override fun onStopped() {
        // Mute further progress first, then cancel, and only then report -1 as the stop marker.
        proxyMuted = true
        // With no job yet, the safe call skips cancelling.
        requirements?.cancel()
        reportProgress(uri, -1f)
        super.onStopped()
    }
}
