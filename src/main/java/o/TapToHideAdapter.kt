/*
 * Lets a bound model receive tap-to-hide interface checked-change values through an untyped
 * one-argument function call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TapToHideAdapter(receiver: Any?) : FunctionReferenceImpl(1, receiver, InterfaceModel::class.java, "onTapToHideInterfaceCheckedChanged", "onTapToHideInterfaceCheckedChanged(Z)V", 0), Function1<Any?, Unit> {

    /**
     * A null or non-Boolean argument makes this cast throw before the model is reached.
     */
    override fun invoke(o1: Any?) {
        onTapToHideChanged(o1 as Boolean)
    }

    /**
     * Casting the stored receiver fails unless it was constructed with an InterfaceModel.
     */
    fun onTapToHideChanged(z: Boolean) {
        (receiver as InterfaceModel).onTapToHideInterfaceCheckedChanged(z)
    }
}
