/*
 * Adapts a receiver into a zero-argument Unit function that forwards each call to
 * LibraryEventHandler.onFrameIoInfoButtonClicked.
 */
package o

import kotlin.jvm.internal.FunctionReference

// Bound reference to LibraryEventHandler.onFrameIoInfoButtonClicked().
internal class FrameIoInfoRef(receiver: Any) : FunctionReference(
        /* arity = */0,
        /* receiver = */
        receiver, LibraryEventHandler::class.java,
        "onFrameIoInfoButtonClicked",
        "onFrameIoInfoButtonClicked()V",
        0
), () -> Unit {
    /**
     * The cast happens on every invocation, and a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as LibraryEventHandler).onFrameIoInfoButtonClicked()
    }
}
