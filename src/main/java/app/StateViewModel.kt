/*
 * Gives a view model one mutable state stream, also exposed read-only.
 */
package app

open class StateViewModel<TState>(initialState: TState) : BaseViewModel() {
    @JvmField
    val mutableState: MutableStateStream<TState> = StateStreams.mutableStateStream(initialState)

    /**
     * state is the same object as mutableState, so values set through mutableState are seen
     * through state.
     */
    @JvmField
    val state: StateStream<TState> = mutableState
}
