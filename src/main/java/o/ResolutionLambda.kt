/*
 * Adapts a one-argument call carrying a number into binding the renderer to the stored graphic
 * view model.
 */
package o

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

class ResolutionLambda(
    private val renderer: GraphicRenderer,
    private val model: GraphicProcessorViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Any Number is accepted, and toInt truncates, so 2.9 binds as 2.
        value((p1 as Number).toInt())
    }

    fun value(it: Int) {
        renderer.bind(it, model)
    }
}
