/*
 * A no-argument callback that, when invoked, passes the model's key string to the stored released
 * function.
 */
package o

internal class ItemKeyClick(
    private val released: Function1<in String, Unit>,
    private val label: ListItemModel
) : connectToServices(0), Function0<Unit> {

    fun releaseWithLabel() {
        released.invoke(label.key)
    }

    override fun invoke(): Unit {
        releaseWithLabel()
        return Unit
    }
}
