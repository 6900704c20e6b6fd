/*
 * Function object that ignores its arguments and returns a fresh PendingValue on every call.
 */
package o

internal object PendingValueFactory : (CreationArgs) -> FragmentNavigation.PendingValue {
    fun createValue(args: CreationArgs): FragmentNavigation.PendingValue {
        return FragmentNavigation.PendingValue()
    }

    override fun invoke(args: CreationArgs): FragmentNavigation.PendingValue = createValue(args)
}
