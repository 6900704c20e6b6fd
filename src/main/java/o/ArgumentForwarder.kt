/*
 * Passes each SuppressLint argument array unchanged to the wrapped target and returns the target's
 * result.
 */
package o

class ArgumentForwarder(
    target:
    getRequiredAutoMigrationSpecs) :
    getBuiltInSymbol.TargetApi {

    private val target:
            getRequiredAutoMigrationSpecs =
        target

    override fun SuppressLint(
        args: Array<Any?>
    ) =
        target.SuppressLint(args)

}
