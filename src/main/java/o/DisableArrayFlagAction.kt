/*
 * Sets the default experiments' array flag to false each time it is invoked.
 */
package o

internal object DisableArrayFlagAction : (FlagHolder) -> Unit {
    override fun invoke(flag: FlagHolder) {
        flag.getDefaultExperiments().arrayFlag = false
    }
}
