package o

import com.calmezo.layout.qam.model.LensQamModel
import kotlin.jvm.internal.FunctionReference

/**
 * Bound function reference to LensQamModel.onSwitchFacingButtonClicked: invoke forwards to
 * onSwitchFacing, which calls that method on the bound receiver, and then returns Unit.
 */
internal class SwitchFacingAction(receiver: Any?) : FunctionReference(0, receiver, LensQamModel::class.java, "onSwitchFacingButtonClicked", "onSwitchFacingButtonClicked()V", 0), () -> Any? {
    companion object {
        // Rolling counters with no effect on the result.
        private var counter = 0
        private var shadowCounter = 1
    }

    override fun invoke(): Any? {
        shadowCounter = (counter + 37) % 128
        onSwitchFacing()
        shadowCounter = (counter + 75) % 128
        return Unit
    }

    /**
     * The receiver must be a LensQamModel; any other object makes the cast throw
     * ClassCastException.
     */
    fun onSwitchFacing() {
        counter = (shadowCounter + 109) % 128
        (receiver as LensQamModel).onSwitchFacingButtonClicked()
        shadowCounter = (counter + 89) % 128
    }
}
