/*
 * Forwards each Boolean passed to invoke to the bound model's hide-zoom-rocker checked-change
 * handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ZoomRockerAdapter(receiver: Any?) : FunctionReferenceImpl(1, receiver, InterfaceModel::class.java, "onHideZoomRockerCheckedChanged", "onHideZoomRockerCheckedChanged(Z)V", 0), Function1<Any?, Unit> {

    override fun invoke(o1: Any?) {
        // The cast requires a non-null Boolean argument; anything else throws here.
        value(o1 as Boolean)
    }

    fun value(z: Boolean) {
        (receiver as InterfaceModel).onHideZoomRockerCheckedChanged(z)
    }
}
