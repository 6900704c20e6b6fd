package app

/** Something that can be cancelled, with a reason (CancellableGate). */
interface Cancellable {
    fun cancel(reason: CancelReason)
}
