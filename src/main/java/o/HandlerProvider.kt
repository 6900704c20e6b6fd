/*
 * Builds a Handler on the looper of the queue's handler thread.
 */
package o

import android.os.Handler

class HandlerProvider(private val queue: FrameRotationQueue) : () -> Handler {
    override fun invoke(): Handler = Handler(FrameRotationQueue.handlerThread(queue).looper)
}
