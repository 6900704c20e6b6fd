/*
 * Wraps a PlayerFragmentViewModel receiver as a three-argument callback that passes two floats and
 * a boolean to its setTrimmingPositions.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.ui.player.PlayerFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 matches Function3 and the float, float, boolean signature.
 */
internal class TrimmingPositionsFunction(receiver: Any?) : FunctionReferenceImpl(3, receiver, PlayerFragmentViewModel::class.java, "setTrimmingPositions", "setTrimmingPositions\$app_productionRelease(FFZ)V", 0), Function3<Float, Float, Boolean, kotlin.Unit> {

    override fun invoke(left: Float, right: Float, player: Boolean) {
        (receiver as PlayerFragmentViewModel).setTrimmingPositions(left, right, player)
    }
}
