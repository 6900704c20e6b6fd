package o

/** Marks the change as consumed and stores the reported value in [holder]. */
internal class TypeValueAction(
    private val holder: Holders.FloatHolder
) : (PointerChange, Float) -> Unit {
    override fun invoke(change: PointerChange, value: Float) {
        change.consumed.down = true
        change.consumed.movement = true
        // Only the last reported value is kept; earlier ones are overwritten.
        holder.value = value
    }
}
