package common

import kotlinx.coroutines.flow.MutableSharedFlow

/** The function buttons' states as the camera phone reports them: each state with its button's position. */
object FunctionEvents {

    private val states = MutableSharedFlow<Pair<FunctionState, String>>(extraBufferCapacity = 16)

    @JvmStatic
    fun stateUpdates(): MutableSharedFlow<Pair<FunctionState, String>> = states
}
