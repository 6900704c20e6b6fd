/*
 * Wraps an InterfaceModel receiver as a Boolean-to-Unit function. invoke passes the flag to
 * setPreviewActive, which calls onPreviewActiveCheckedChanged on the receiver stored by the
 * superclass.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [InterfaceModel.onPreviewActiveCheckedChanged].
 */
internal class PreviewActiveFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, InterfaceModel::class.java, "onPreviewActiveCheckedChanged", "onPreviewActiveCheckedChanged(Z)V", 0), Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        this.setPreviewActive(isChecked)
    }

    /**
     * The receiver is typed Any? at construction and is only cast here, so a receiver that is not
     * an InterfaceModel fails on each call, not when the object is built.
     */
    fun setPreviewActive(isChecked: Boolean) {
        (this.receiver as InterfaceModel).onPreviewActiveCheckedChanged(isChecked)
    }
}
