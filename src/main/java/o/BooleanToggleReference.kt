/*
 * Wraps a CheckedChangeListener as a (Boolean) -> Unit function; invoke forwards each value to
 * onCheckedChanged.
 */
package o

internal class BooleanToggleReference(val receiver: CheckedChangeListener) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        return onCheckedChanged(p1)
    }

    fun onCheckedChanged(b: Boolean) {
        receiver.onCheckedChanged(b)
    }
}
