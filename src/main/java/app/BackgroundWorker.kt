package app

import android.os.Handler
import android.os.HandlerThread

/**
 * Base class that runs work on a background HandlerThread.
 */
abstract class BackgroundWorker : BaseWorker() {

    private var readCacheCount: Int = 0
    private var storedHash: Int = 0
    private var value: Float = 0f

    // Values published by the worker
    private val firstLiveValue: ObservableValue<Int>
    private val secondLiveValue: ObservableValue<Int>
    private val thirdLiveValue: ObservableValue<Int>

    // Input handed to inputRunnable
    private var pendingInput: Float = 0f

    // Thread and messaging objects
    private val handlerThread: HandlerThread
    private val handler: Handler
    private val inputRunnable: Runnable

    // Value handed to backupRunnable
    private var valueBackup: Float = 0f
    private val backupRunnable: Runnable

    private var valueObserver: ValueObserver<Int>

    /**
     * Stores the input and schedules inputRunnable on the worker thread.
     *
     * @param floatValue The new value to be processed.
     */
    protected fun score(floatValue: Float) {
        // Only one pending value is kept, so a second call before the posted runnable runs
        // overwrites the first value.
        pendingInput = floatValue
        handler.post(inputRunnable)
    }

    // Stores the value and schedules backupRunnable on the worker thread.
    private fun read(valueBackup: Float) {
        // The parameter shadows the field, so the field must be written through this.
        this.valueBackup = valueBackup
        handler.post(backupRunnable)
    }

    /**
     * Stops observing the first value and shuts down the worker thread.
     */
    fun release() {
        firstLiveValue.ForegroundServiceStartNotAllowedException(valueObserver)
        // quitSafely still runs messages already due, but drops delayed ones and makes later posts
        // fail, so score() calls after release are lost.
        handlerThread.quitSafely()
    }

    /**
     * Runnable that passes a fixed index to a callback.
     */
    protected class IndexCallback(
        private val index: Int,
        private val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            callback(index)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call these on BackgroundWorker without going through
         * Companion.
         */
        @JvmStatic
        fun requestUpdate(worker: BackgroundWorker) {
            performUpdate(worker)
        }

        @JvmStatic
        fun requestReset(worker: BackgroundWorker) {
            performReset(worker)
        }

        @JvmStatic
        fun submitItem(worker: BackgroundWorker, item: WorkItem) {
            handleItem(worker, item)
        }

        @JvmStatic
        fun submitIndex(worker: BackgroundWorker, index: Int) {
            handleIndex(worker, index)
        }
    }
}
