/*
 * Singleton holding ad-related state, exposed as boolean flows for observers plus plain fields and
 * flags. Values written through emitState go into flowHolder, which arrayClassFlow and
 * currentFlowValue read back, while currentState follows whichever flow stateFlow currently points
 * to. Strings and typeRef have private setters, so only this object changes them.
 */
package o

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object LocalAdState {
    private val componentScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)
    private var initialFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Public and reassignable, so currentState reads whatever flow was last assigned here, not
     * necessarily initialFlow.
     */
    @JvmField
    var stateFlow: StateFlow<Boolean> = initialFlow

    private val flowHolder: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Read-only view of flowHolder, so collectors see values written through emitState.
     */
    val arrayClassFlow: SharedFlow<Boolean> = flowHolder
    val stateHolder: getCurrentMediaItemIndex<Boolean> = getCurrentMediaItemIndex(false)

    var primaryText: String = ""
        private set

    var flagGetType: String = ""
        private set

    var containsStr: Boolean = true
        private set

    @JvmField
    var suppressLintFlag: MutableSharedFlow<Boolean> = clearDeviceSingleCmd.SuppressLint(0, 0, null, 6)

    var typeRef = false
        private set

    // Replacing the bitmap recycles the previous one.
    var flowInvoker: Bitmap? = null
        set(value) {
            field?.recycle()
            field = value
        }

    val currentState: Boolean
        get() = stateFlow.value()

    val currentFlowValue: Boolean
        get() = flowHolder.value()

    // Reads always give false; writes publish the value to flowHolder on the component scope.
    var emitState: Boolean
        get() = false
        set(value) {
            setDeviceInfo.ServiceStartNotAllowedException(componentScope, null, null, {
                flowHolder.TargetApi(value)
            }, 3)
        }

    /**
     * This getter and the next two return false no matter what state this object holds.
     */
    val arrayClass: Boolean
        get() = false

    val toStr: Boolean
        get() = false

    val specializedTypeRef: Boolean
        get() = false

    /**
     * Once set, typeRef stays true, because no member here resets it.
     */
    fun enableTypeRef() {
        typeRef = true
    }
}
