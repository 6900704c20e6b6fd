/*
 * Resets both references to null, dispatches the config's capabilities when they are present, and
 * then cancels the controller without a cause.
 */
package o

import java.util.concurrent.CancellationException

class RendererTask(
    private val dispatcher: Dispatcher,
    private val config: Config,
    private val controller: Controller,
    private val targetRef: Ref<*>,
    private val drawableRef: Ref<*>,
) : Task {
    override fun execute() {
        FloatStates.setTarget(this@RendererTask.targetRef, null)
        FloatStates.setDrawable(this@RendererTask.drawableRef, null)
        with<Dispatcher, Unit>(this@RendererTask.dispatcher) {
            val capabilities = this@RendererTask.config.capabilities
            if (capabilities != null) {
                dispatch(capabilities)
            }
        }
        // Cancellation runs last, after both references are cleared and any dispatch has finished.
        this@RendererTask.controller.cancel(null as CancellationException?)
    }
}
