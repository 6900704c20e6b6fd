/*
 * Stores a callback and a string; each invoke passes that same string to the callback.
 */
package o

internal class StringCallbackTask(private val callback: Function1<in String, Unit>, private val text: String) : connectToServices(0), Function0<Unit> {
    override fun invoke() {
        this.callback.invoke(this.text)
    }
}
