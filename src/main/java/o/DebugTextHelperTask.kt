/*
 * Runnable that calls ActionTarget.handle with its stored, possibly null, target and payload.
 */
package o

class DebugTextHelperTask(private val target: ActionTarget?, private val payload: ActionPayload?) : Runnable {
    override fun run() {
        ActionTarget.handle(target, payload)
    }
}
