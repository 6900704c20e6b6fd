/*
 * Action performed on demand, and also the typed key for looking it up.
 */
package o

interface ScopedAction {

    fun perform()

    companion object Key : TypedKey<ScopedAction>()
}
