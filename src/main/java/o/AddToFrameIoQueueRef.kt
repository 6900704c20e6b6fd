/*
 * Adapts a receiver into a zero-argument function that forwards each call to
 * LibraryEventHandler.onAddToFrameIoQueueButtonClicked.
 */
package o

import kotlin.jvm.internal.FunctionReference

// Bound reference to LibraryEventHandler.onAddToFrameIoQueueButtonClicked().
internal class AddToFrameIoQueueRef(receiver: Any) : FunctionReference(
        /* arity = */ 0,
        /* receiver = */
        receiver, LibraryEventHandler::class.java,
        "onAddToFrameIoQueueButtonClicked",
        "onAddToFrameIoQueueButtonClicked()V",
        0
), () -> Any? {
    /**
     * The receiver is cast only when invoked, so a receiver that is not a LibraryEventHandler
     * throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as LibraryEventHandler).onAddToFrameIoQueueButtonClicked()
    }
}
