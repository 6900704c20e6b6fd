package o

internal class SelectionToggle(
    private val membership: Membership,
    private val panel: ControlPanel
) : connectToServices(1), Function1<Boolean?, Unit?> {
    override fun invoke(p1: Boolean?) {
        updateSelection(p1)
    }

    /**
     * A null argument leaves the current selection untouched, as does any tier other than
     * MAJESTIC.
     */
    fun updateSelection(b: Boolean?) {
        // Only members of the MAJESTIC tier get the selection state applied
        if (b != null && membership.currentTier() == Membership.Tier.MAJESTIC) {
            ControlPanel.getBinding(panel).equals.setSelected(b)
        }
    }
}
