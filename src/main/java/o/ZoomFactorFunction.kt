/*
 * Exposes InterfaceModel.onZoomFactorSelected as an Int-to-Unit function bound to one receiver.
 * invoke delegates to selectZoomFactor, which does the cast and the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [InterfaceModel.onZoomFactorSelected].
 */
internal class ZoomFactorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, InterfaceModel::class.java, "onZoomFactorSelected", "onZoomFactorSelected(I)V", 0), Function1<Int, Unit> {

    /**
     * The Int is forwarded unchanged, with no range check here, so for example 3 reaches
     * onZoomFactorSelected as 3.
     */
    fun selectZoomFactor(zoomFactor: Int) {
        (this.receiver as InterfaceModel).onZoomFactorSelected(zoomFactor)
    }

    override fun invoke(zoomFactor: Int) {
        this.selectZoomFactor(zoomFactor)
    }
}
