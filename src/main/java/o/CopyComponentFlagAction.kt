/*
 * Overwrites the default experiments' value with their current component flag.
 */
package o

internal object CopyComponentFlagAction : (FlagHolder) -> Unit {
    override fun invoke(state: FlagHolder) {
        state.getDefaultExperiments().value = state.getDefaultExperiments().componentFlag
    }
}
