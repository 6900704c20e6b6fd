/*
 * Callback whose invoke calls performAction on fragment.getMax(), passing the host activity from
 * fragment.requireActivity().
 */
package o

internal class ShowActivityAction(private val fragment: ToggleFragment) : Function0<Unit> {
    override fun invoke() {
        return showActivity()
    }

    fun showActivity() {
        val added = fragment.getMax()
        val host = fragment.requireActivity()
        added.performAction(host)
    }
}
