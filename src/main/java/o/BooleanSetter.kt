/*
 * Writes a given boolean into a MutableRef through SessionCallbacks.writeBoolean.
 */
package o

internal class BooleanSetter(private val ref: MutableRef<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(v: Boolean) {
        SessionCallbacks.writeBoolean(ref, v)
    }
}
