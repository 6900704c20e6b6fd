/*
 * Passes a queued clip's URI to a Loader$LoadErrorAction call and returns success unless something
 * throws.
 */
package com.calmezo.proxy

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import o.`Loader$LoadErrorAction`

class QueueProxyWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    override fun doWork(): Result {
        val uriStr = this.inputData.keyValueMap["URI"] as? String
        // Any exception while handing the URI over fails the work.
        return try {
            `Loader$LoadErrorAction`.`MediaParser$InputReader`()?.let {
                // A missing or non-string URI makes !! throw, which gives failure; if the receiver
                // is null, the call is skipped and the work still succeeds.
                it.toString(uriStr!!)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
