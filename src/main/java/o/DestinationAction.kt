/*
 * Calling this runs destination only when enabled is true.
 */
package o

internal class DestinationAction(
    private val enabled: Boolean,
    private val destination: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) destination()
    }
}
