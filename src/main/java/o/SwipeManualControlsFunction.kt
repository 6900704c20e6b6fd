/*
 * Adapts an InterfaceModel into a Boolean-to-Unit function. invoke forwards the flag to
 * onSwipeChanged, which calls onSwipeForManualControlsCheckedChanged on the bound receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [InterfaceModel.onSwipeForManualControlsCheckedChanged]. */
internal class SwipeManualControlsFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, InterfaceModel::class.java, "onSwipeForManualControlsCheckedChanged", "onSwipeForManualControlsCheckedChanged(Z)V", 0), Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        this.onSwipeChanged(enabled)
    }

    /**
     * The descriptor "(Z)V" passed to the superclass records one boolean parameter and a void
     * return, matching this call.
     */
    fun onSwipeChanged(enabled: Boolean) {
        (this.receiver as InterfaceModel).onSwipeForManualControlsCheckedChanged(enabled)
    }
}
