/*
 * Wraps a link callback and an AgeRatingInfo as a function of Int. Each invoke ignores its
 * argument and passes item.link, read at call time, to the callback.
 */
package o

@Suppress("UNCHECKED_CAST")
internal class TextFieldValueListener(onLinkClick: Function1<in String, Unit>, item: AgeRatingInfo) : connectToServices(1), Function1<Int, Unit> {
    private val item: AgeRatingInfo
    private val onLinkClick: Function1<String?, Unit>

    init {
        this.onLinkClick = onLinkClick as Function1<String?, Unit>
        this.item = item
    }

    override fun invoke(v: Int): Unit {
        this.onLinkClick.invoke(this.item.link)
        return Unit
    }
}
