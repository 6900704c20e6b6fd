/*
 * Flips a boolean MutableRef by reading it, negating and writing it back.
 */
package o

internal class BooleanToggler(private val ref: MutableRef<Boolean>) : () -> Unit {
    override operator fun invoke() {
        SessionCallbacks.writeBoolean(ref, !SessionCallbacks.readBoolean(ref))
    }
}
