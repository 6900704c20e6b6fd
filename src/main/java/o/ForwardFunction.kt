/*
 * Wraps a PlayerFragmentViewModel receiver as a no-argument callback that calls its forward()
 * method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.ui.player.PlayerFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ForwardFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, PlayerFragmentViewModel::class.java, "forward", "forward\$app_productionRelease()V", 0), Function0<kotlin.Unit> {

    /**
     * The cast throws if the receiver is null or not a PlayerFragmentViewModel.
     */
    override fun invoke() {
        (receiver as PlayerFragmentViewModel).forward()
    }
}
