/*
 * Sets the array flag of the holder's default experiments to false.
 */
package o

internal object ClearFlagAction : (FlagHolder) -> Unit {
    override fun invoke(state: FlagHolder) {
        state.getDefaultExperiments().arrayFlag = false
    }
}
