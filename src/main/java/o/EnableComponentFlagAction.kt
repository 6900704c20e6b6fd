/*
 * Sets the default experiments' component flag to false when invoked.
 */
package o

internal object EnableComponentFlagAction : (FlagHolder) -> Unit {
    override fun invoke(flag: FlagHolder) {
        flag.getDefaultExperiments().componentFlag = false
    }
}
