/*
 * Turns a three-argument callback into a render of the stabilization settings screen, passing the
 * fragment's activity, the stabilization view model, the given color and 72.
 */
package o

internal class DeeplinkResponseApplier(private val fragment: SettingsFragment) : connectToServices(3), Function3<blockUntilDelivered, getColor, Number, Any> {

    override fun invoke(p1: blockUntilDelivered, p2: getColor, p3: Number): Any {
        render(p1, p2, p3.toInt())
        return Unit
    }

    fun render(delivered: blockUntilDelivered, color: getColor, i: Int) {
        // The settings fragment view model goes through the null check in also, and the !! then
        // throws a NullPointerException if it is still null.
        StabilizationSettingsScreen.content(
             SettingsFragment.getCalmezoActivity(fragment),
            SettingsFragment.getSettingFragmentViewModel(fragment).also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") }!!.getStabilizationViewModel(),
            color,
            72
        )
    }
}
