/*
 * Observes MediaStore video collections through cursors and calls a no-argument callback when a
 * changed video passes VideoStore.shouldNotify. registerObservers opens and stores one cursor per
 * volume, onChange runs the check as a coroutine in the given scope and dispatcher, and
 * unregisterObservers releases the stored cursors.
 */
package o

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoContentObserver(
        handler: Handler,
        private val scope: CoroutineScope,
        private val dispatcher: CoroutineDispatcher,
        private val destination: Function0<Unit>) : ContentObserver(handler) {

    private val cursors = mutableListOf<Cursor>()
    /**
     * Does nothing with any exception from a launched check, so a failing check simply produces no
     * callback.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    // Watches the video collection of every media volume; each cursor is kept so it can be released later.
    fun registerObservers(context: Context) {
        val resolver = context.contentResolver
        VideoStore.volumeNames(context).forEach {
            val uri = MediaStore.Video.Media.getContentUri(it)
            VideoStore.queryVideos(resolver, uri)?.let {
                it.registerContentObserver(this)
                cursors.add(it)
            }
        }
    }

    /**
     * Releases only cursors stored by registerObservers, unregistering this observer from each
     * before closing it.
     */
    fun unregisterObservers() {
        cursors.forEach {
            it.unregisterContentObserver(this)
            it.close()
        }
    }

    /**
     * Routes to the two-argument form with a null uri, which its null check drops, so events
     * without a uri never reach destination.
     */
    override fun onChange(selfChange: Boolean) = onChange(selfChange, null)

    // Checks the changed item off the main thread and notifies the callback when it qualifies.
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        if (AdjustTestOptions.ForegroundServiceStartNotAllowedException() && uri != null) scope.launch(dispatcher + exceptionHandler) {
            if (VideoStore.shouldNotify(ContextHolder.context(), uri)) {
                destination.invoke()
            }
        }
    }
}
