/*
 * Writes a given string into a MutableRef through SessionCallbacks.writeString.
 */
package o

internal class StringSetter(private val ref: MutableRef<String>) : (String) -> Unit {
    override operator fun invoke(v: String) {
        SessionCallbacks.writeString(ref, v)
    }
}
