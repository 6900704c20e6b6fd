/*
 * Copies the default experiments' component flag into their value field on every call.
 */
package o

internal object CopyComponentFlagOnceAction : (FlagHolder) -> Unit {
    override fun invoke(flag: FlagHolder) {
        flag.getDefaultExperiments().value = flag.getDefaultExperiments().componentFlag
    }
}
