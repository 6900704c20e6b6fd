/*
 * Exposes the model's onSetZoomPullBClicked as a no-argument function that calls it on the stored
 * receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.ZoomQamModel

class PullBClickedFunction(model: Any?): RemoteActivityViewModel(0, model, ZoomQamModel::class.java, "onSetZoomPullBClicked", "onSetZoomPullBClicked()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        (receiver as ZoomQamModel).onSetZoomPullBClicked()
        return Unit
    }
}
