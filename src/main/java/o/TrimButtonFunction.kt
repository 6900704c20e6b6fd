/*
 * Wraps a PlayerFragmentViewModel receiver as a no-argument callback that calls its
 * onTrimButtonClicked().
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.ui.player.PlayerFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The leading 0 is the reference's arity, matching Function0.
 */
internal class TrimButtonFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PlayerFragmentViewModel::class.java, "onTrimButtonClicked", "onTrimButtonClicked()V", 0), Function0<kotlin.Unit> {

    override fun invoke() {
        (receiver as PlayerFragmentViewModel).onTrimButtonClicked()
    }
}
