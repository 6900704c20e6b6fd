/*
 * Exposes the resolved options' enabled check as a no-argument boolean function.
 */
package o

internal class EnabledFlag(
    private val api: FetchOptions.Resolved
) : () -> Boolean {
    override fun invoke(): Boolean = api.isEnabled()
}
