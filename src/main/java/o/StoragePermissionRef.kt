/*
 * Adapts a receiver into a zero-argument function that calls
 * LibraryEventHandler.onStoragePermissionGranted whenever it is invoked.
 */
package o

import kotlin.jvm.internal.FunctionReference

// Bound reference to LibraryEventHandler.onStoragePermissionGranted().
internal class StoragePermissionRef(receiver: Any) : FunctionReference(
        /* arity = */ 0,
        /* receiver = */
        receiver, LibraryEventHandler::class.java,
        "onStoragePermissionGranted",
        "onStoragePermissionGranted()V",
        0
), () -> Unit {
    /**
     * The receiver must be a LibraryEventHandler, or this cast throws ClassCastException.
     */
    override fun invoke() {
        (receiver as LibraryEventHandler).onStoragePermissionGranted()
    }
}
