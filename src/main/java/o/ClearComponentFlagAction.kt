/*
 * Sets the component flag of the holder's default experiments to false.
 */
package o

internal object ClearComponentFlagAction : (FlagHolder) -> Unit {
    override fun invoke(state: FlagHolder) {
        state.getDefaultExperiments().componentFlag = false
    }
}
